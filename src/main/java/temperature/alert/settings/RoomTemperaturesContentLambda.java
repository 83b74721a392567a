/*
 * Replays TemperatureAlertContentKt.AlertPropertyItems with a stored room temperatures model,
 * alert model, device model, action callback and modifier whenever Compose invokes it with a
 * Composer. It mirrors RoomTemperaturesAlertLambda, except that the callback is a no-argument
 * Function0 and the target composable differs.
 */
package temperature.alert.settings;

import com.selvozo.domain.temperatures.model.RoomTemperaturesModel;
import com.selvozo.domain.temperatures.model.TemperatureAlertModel;
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class RoomTemperaturesContentLambda implements Function2 {
    public final RoomTemperaturesModel roomTemperatures;
    public final TemperatureAlertModel alertModel;
    public final TemperatureDeviceModel deviceModel;
    /**
     * onAction takes no argument and is handed to AlertPropertyItems without being called here.
     */
    public final Function0<Unit> onAction;
    public final Modifier modifier;
    public final int $$changed;

    /**
     * Arguments are stored in the order AlertPropertyItems later takes them, with the flag int
     * last.
     */
    public RoomTemperaturesContentLambda(RoomTemperaturesModel roomTemperaturesModel, TemperatureAlertModel temperatureAlertModel, TemperatureDeviceModel temperatureDeviceModel, Function0<Unit> function0, Modifier modifier, int i) {
        this.roomTemperatures = roomTemperaturesModel;
        this.alertModel = temperatureAlertModel;
        this.deviceModel = temperatureDeviceModel;
        this.onAction = function0;
        this.modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // Bit 0 of the captured $$changed is always set before it goes through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags and is
        // passed as the final flags argument.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        RoomTemperaturesModel roomTemperaturesModel = this.roomTemperatures;
        TemperatureAlertModel temperatureAlertModel = this.alertModel;
        TemperatureDeviceModel temperatureDeviceModel = this.deviceModel;
        Function0<Unit> function0 = this.onAction;
        Modifier modifier = this.modifier;
        // A stored $$changed of 8 reaches updateChangedFlags as 9, while 9 stays 9. The Composer
        // goes just before that flag word.
        TemperatureAlertContentKt.AlertPropertyItems(roomTemperaturesModel, temperatureAlertModel, temperatureDeviceModel, function0, modifier, composer, n);
        return Unit.INSTANCE;
    }
}
