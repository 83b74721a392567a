/*
 * Compose content callback that holds a RealTranslationService, a Channel, an
 * AddWiFiManuallyViewModel, a one-argument callback and a no-argument callback. On each invocation
 * it passes them, together with the Composer, to WiFiSettingsScreens.ConnectScreen and returns
 * Unit.
 */
package wifi.hilt;

import kotlin.Unit;

import kotlinx.coroutines.channels.Channel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.localstore.RealTranslationService;

import app.interop.AddWiFiManuallyViewModel;

import app.ui.ClampUtils;

import com.selvozo.crow.home.settings.wifi.WiFiSettingsScreens;

public final class ConnectingLoaderContentLambda implements Function2 {

    public final RealTranslationService uiState;

    public final Channel flow;

    public final AddWiFiManuallyViewModel navigator;

    public final Function1 onDismiss;

    public final Function0 onResult;

    /**
     * The trailing int argument is dropped, so the flag value handed to ConnectScreen never
     * depends on how this lambda was built.
     */
    public ConnectingLoaderContentLambda(RealTranslationService realTranslationService, Channel channel, AddWiFiManuallyViewModel addWiFiManuallyViewModel, Function1 function1, Function0 function0, int i) {
        this.uiState = realTranslationService;
        this.flow = channel;
        this.navigator = addWiFiManuallyViewModel;
        this.onDismiss = function1;
        this.onResult = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is unboxed and then ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        RealTranslationService realTranslationService = this.uiState;
        Channel channel = this.flow;
        AddWiFiManuallyViewModel addWiFiManuallyViewModel = this.navigator;
        Function1 function1 = this.onDismiss;
        Function0 function0 = this.onResult;
        // The flag argument comes from a fixed constant rather than a stored field, so it is the
        // same on every invocation.
        WiFiSettingsScreens.ConnectScreen(realTranslationService, channel, addWiFiManuallyViewModel, function1, function0, composer, ClampUtils.mixBits(513));
        return Unit.INSTANCE;
    }
}
