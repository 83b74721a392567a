/*
 * Injection entry point that the generated component is cast to in order to inject a
 * TemperatureDetailsFragment.
 */
package app.temperatures.details;

import com.selvozo.crow.home.products.temperatures.details.TemperatureDetailsFragment;

public interface TemperatureDetailsInjector {
    void showDetails(TemperatureDetailsFragment temperatureDetailsFragment);
}
