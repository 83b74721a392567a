/*
 * BaseTemperatureSettingsFragment casts its generated component to this type to inject
 * TemperatureSettingsFragment.
 */
package app.onboarding.mapper;

import com.selvozo.crow.home.products.temperatures.TemperatureSettingsFragment;

public interface TemperatureSettingsInjector {
    void inject(TemperatureSettingsFragment fragment);
}
