package app.callbacks;

import com.selvozo.crow.home.products.cameras.fullscreenimage.FullScreenImageFragment;

/**
 * The component that callbacks.LinkFragment casts to must implement this.
 */
public interface CallbacksFragmentInjector {
    void injectFullScreenImageFragment(FullScreenImageFragment fragment);
}
