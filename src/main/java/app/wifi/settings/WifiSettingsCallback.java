package app.wifi.settings;

import com.selvozo.tc.ui.settings.wifi.WifiSettingsFragment;

/**
 * HiltPreferenceFragmentBase.inject() casts generatedComponent() to this type to inject WifiSettingsFragment.
 */
public interface WifiSettingsCallback {
    void inject(WifiSettingsFragment wifiSettingsFragment);
}
