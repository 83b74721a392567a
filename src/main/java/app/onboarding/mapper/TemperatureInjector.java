/*
 * BaseTemperatureFragment casts its generated component to this type to inject
 * TemperatureFragment.
 */
package app.onboarding.mapper;

import com.selvozo.crow.home.products.temperatures.TemperatureFragment;

public interface TemperatureInjector {
    void inject(TemperatureFragment fragment);
}
