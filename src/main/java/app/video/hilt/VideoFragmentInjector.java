/*
 * Injection contract that the generated component implements for VideoFragment.
 */
package app.video.hilt;

import com.selvozo.crow.home.products.video.VideoFragment;

public interface VideoFragmentInjector {
    void injectVideoFragment(VideoFragment videoFragment);
}
