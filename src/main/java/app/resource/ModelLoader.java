package app.resource;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * Produces resources of type Z from data of type T.
 */
public interface ModelLoader<T, Z> {

  /**
   * Returns a resource for the given model at the given width and height.
   *
   * @param model The model to load data for.
   * @param width The targeted width in pixels of the desired resource.
   * @param height The targeted height in pixels of the desired resource.
   * @param options The options to apply when loading.
   */
  Resource<Z> buildLoadData(
      T model, int width, int height, Options options) throws IOException;
  /**
   * Returns true if this ModelLoader is capable of handling the given model.
   *
   * @param model The model to check.
   */
  boolean handles(T model, Options options) throws IOException;
}
