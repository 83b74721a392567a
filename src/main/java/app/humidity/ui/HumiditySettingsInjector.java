/*
 * Declares a single method that injects dependencies into a HumiditySettingsFragment.
 */
package app.humidity.ui;

import com.selvozo.crow.home.products.humidity.HumiditySettingsFragment;

public interface HumiditySettingsInjector {
    void inject(HumiditySettingsFragment fragment);
}
