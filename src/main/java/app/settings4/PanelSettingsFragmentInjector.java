package app.settings4;

import com.selvozo.tc.ui.settings.PanelSettingsFragment;

/**
 * PanelSettingsFragmentBase casts the result of generatedComponent() to this type, so that object must implement
 * it.
 */
public interface PanelSettingsFragmentInjector {
    void injectPanelSettingsFragment(PanelSettingsFragment panelSettingsFragment);
}
