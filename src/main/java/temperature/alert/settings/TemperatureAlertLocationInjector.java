/*
 * The injection contract that HiltTemperatureAlertLocationDialogFragment casts its generated
 * component to, to inject the location dialog fragment on attach.
 */
package temperature.alert.settings;

import com.selvozo.crow.home.products.temperatures.details.alerts.settings.TemperatureAlertLocationDialogFragment;

public interface TemperatureAlertLocationInjector {
    void injectTemperatureAlertLocationDialogFragment(TemperatureAlertLocationDialogFragment temperatureAlertLocationDialogFragment);
}
