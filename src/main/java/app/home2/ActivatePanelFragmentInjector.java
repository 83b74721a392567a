package app.home2;

import com.selvozo.tc.ui.home.panel.ActivatePanelFragment;

/**
 * The base fragment casts generatedComponent() to this type; any other result throws ClassCastException.
 */
public interface ActivatePanelFragmentInjector {
    void injectActivatePanelFragment(ActivatePanelFragment activatePanelFragment);
}
