/*
 * HiltAddWiFiManuallyFragment casts its generated component to this type to inject
 * AddWiFiManuallyFragment once.
 */
package wifi.hilt;

import com.selvozo.crow.home.settings.wifi.AddWiFiManuallyFragment;

public interface AddWiFiManuallyInjector {

    void inject(AddWiFiManuallyFragment fragment);
}
