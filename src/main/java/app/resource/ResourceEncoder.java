package app.resource;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

/**
 * Writes resources to files.
 *
 * @param <T> The type of the resource that will be encoded.
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
  /**
   * Returns the {@link com.bumptech.glide.load.EncodeStrategy} to use for the given options.
   */
  EncodeStrategy getEncodeStrategy(Options options);
}
