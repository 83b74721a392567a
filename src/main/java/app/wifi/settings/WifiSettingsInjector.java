package app.wifi.settings;

import com.selvozo.tc.ui.settings.wifi.WifiConnectFragment;

/**
 * HiltFragmentBase casts generatedComponent() to this type on first attach.
 */
public interface WifiSettingsInjector {
    void inject(WifiConnectFragment wifiConnectFragment);
}
