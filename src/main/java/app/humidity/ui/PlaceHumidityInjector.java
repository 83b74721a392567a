/*
 * Declares injectPlaceHumidity, which PlaceHumidityFragmentBase calls on its generated component
 * (cast to this type), passing itself.
 */
package app.humidity.ui;

import com.selvozo.crow.home.products.humidity.PlaceHumidityFragment;

public interface PlaceHumidityInjector {
    void injectPlaceHumidity(PlaceHumidityFragment fragment);

}
