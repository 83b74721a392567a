/*
 * Declares injectHumidity, a single call that receives a HumidityFragment and returns nothing.
 */
package app.humidity.ui;

import com.selvozo.crow.home.products.humidity.HumidityFragment;

public interface HumidityFragmentInjector {
    void injectHumidity(HumidityFragment fragment);

}
