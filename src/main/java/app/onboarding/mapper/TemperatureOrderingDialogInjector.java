/*
 * BaseTemperatureOrderingDialogFragment casts its generated component to this type to inject the
 * dialog fragment.
 */
package app.onboarding.mapper;

import com.selvozo.crow.home.products.temperatures.TemperatureOrderingDialogFragment;

public interface TemperatureOrderingDialogInjector {
    void inject(TemperatureOrderingDialogFragment fragment);
}
