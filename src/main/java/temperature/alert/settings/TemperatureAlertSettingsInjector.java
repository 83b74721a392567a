/*
 * The injection contract that HiltTemperatureAlertSettingsDialogFragment casts its generated
 * component to, to inject the settings dialog fragment on first attach.
 */
package temperature.alert.settings;

import com.selvozo.crow.home.products.temperatures.details.alerts.settings.TemperatureAlertSettingsDialogFragment;

public interface TemperatureAlertSettingsInjector {
    void injectTemperatureAlertSettingsDialogFragment(TemperatureAlertSettingsDialogFragment temperatureAlertSettingsDialogFragment);
}
