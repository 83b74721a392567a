package app.home2;

import com.selvozo.tc.ui.home.panel.ActivePanelFragment;

/**
 * The base fragment casts generatedComponent() to this type; any other result throws ClassCastException.
 */
public interface ActivePanelFragmentInjector {
    void injectActivePanelFragment(ActivePanelFragment activePanelFragment);
}
