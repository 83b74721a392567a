/*
 * HiltConnectingLoaderSheet casts its generated component to this type to inject
 * ConnectingLoaderFragment once.
 */
package wifi.hilt;

import com.selvozo.crow.home.settings.wifi.ConnectingLoaderFragment;

public interface ConnectingLoaderInjector {

    void inject(ConnectingLoaderFragment fragment);
}
