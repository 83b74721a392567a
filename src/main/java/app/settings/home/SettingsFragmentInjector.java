package app.settings.home;

import com.selvozo.tc.ui.home.settings.SettingsFragment;

/**
 * Implemented by whatever generatedComponent() returns; it is called once per fragment instance.
 */
public interface SettingsFragmentInjector {

    void inject(SettingsFragment settingsFragment);

}
