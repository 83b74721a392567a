/*
 * HiltWiFiSettingsOverviewFragment casts its generated component to this type to inject
 * WiFiSettingsOverviewFragment once.
 */
package wifi.hilt;

import com.selvozo.crow.home.settings.wifi.WiFiSettingsOverviewFragment;

public interface WiFiSettingsOverviewInjector {

    void inject(WiFiSettingsOverviewFragment fragment);
}
