package app.camera.rules;

import com.selvozo.crow.home.products.video.rules.CameraRulesFragment;

/**
 * CameraRulesFragmentBase casts generatedComponent() to this type to inject CameraRulesFragment.
 */
public interface CameraRulesFragmentInjector {

    void inject(CameraRulesFragment fragment);
}
