/*
 * Compose content callback that captures a Channel, a dismiss callback, a p3_2 value, a click
 * callback and an int. On each invocation it renders WiFiSettingsScreens.ErrorHandling with them
 * and the Composer, then returns Unit.
 */
package wifi.hilt;

import androidx.compose.material3.p3_2;

import kotlin.Unit;

import coroutines.Channel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.ClampUtils;

import com.selvozo.crow.home.settings.wifi.WiFiSettingsScreens;

public final class WiFiDialogContentLambda implements Function2 {

    public final Channel flow;

    public final Function1 onDismiss;

    public final p3_2 topBarState;

    public final Function0 onClick;

    /**
     * Kept from the constructor and folded into the flag argument on every call, unlike the
     * sibling content lambdas, which drop their int.
     */
    public final int flags;

    public WiFiDialogContentLambda(Channel channel, Function1 function1, p3_2 topBarState, Function0 function0, int i) {
        this.flow = channel;
        this.onDismiss = function1;
        this.topBarState = topBarState;
        this.onClick = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Channel channel = this.flow;
        Function1 function1 = this.onDismiss;
        p3_2 topBarState = this.topBarState;
        Function0 function0 = this.onClick;
        // OR-ing with 1 always sets the low bit before mixBits; for example, a stored flags of 6
        // becomes 7, while 7 stays 7.
        WiFiSettingsScreens.ErrorHandling(channel, function1, topBarState, function0, composer, ClampUtils.mixBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}
