package app.camera.rules;

import com.selvozo.crow.home.products.video.rules.CameraRulesFragment;

/**
 * CameraRulesFragmentBase casts c() to this type to inject CameraRulesFragment.
 */
public interface CameraRulesFragmentInjector {

    void inject(CameraRulesFragment fragment);
}
