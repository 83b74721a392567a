package app.home2;

import com.selvozo.tc.ui.home.panel.PanelFragment;

/**
 * The base fragment casts generatedComponent() to this type; any other result throws ClassCastException.
 */
public interface PanelFragmentInjector {
    void injectPanelFragment(PanelFragment panelFragment);
}
