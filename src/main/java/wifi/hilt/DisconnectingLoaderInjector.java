/*
 * HiltDisconnectingLoaderSheet casts its generated component to this type to inject
 * DisconnectingLoaderFragment once.
 */
package wifi.hilt;

import com.selvozo.crow.home.settings.wifi.DisconnectingLoaderFragment;

public interface DisconnectingLoaderInjector {

    void inject(DisconnectingLoaderFragment fragment);
}
