package app.resource;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

/** A key that transforms resources to a requested size. */
public interface ResourceTransformation<T> extends Key {

  /**
   * Returns the transformed resource.
   *
   * @param context A context.
   * @param resource The original resource.
   * @param outWidth The desired width.
   * @param outHeight The desired height.
   */
  Resource<T> transform(
      Context context, Resource<T> resource, int outWidth, int outHeight);
}
