/*
 * Replays TemperatureAlertContentKt.AlertSensorList with a stored room temperatures model, alert
 * model, device model, change callback and modifier each time Compose invokes it with a Composer.
 * The flag int captured at construction is adjusted on every replay, and the arguments are passed
 * in the same order as the fields.
 */
package temperature.alert.settings;

import com.selvozo.domain.temperatures.model.RoomTemperaturesModel;
import com.selvozo.domain.temperatures.model.TemperatureAlertModel;
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class RoomTemperaturesAlertLambda implements Function2 {
    public final RoomTemperaturesModel roomTemperatures;
    public final TemperatureAlertModel alertModel;
    public final TemperatureDeviceModel deviceModel;
    /**
     * onChange receives a TemperatureAlertModel. It is passed through untouched and is not called
     * here.
     */
    public final Function1<? super TemperatureAlertModel, Unit> onChange;
    public final Modifier modifier;
    /**
     * $$changed is fixed at construction, so every replay computes the same flag word from it.
     */
    public final int $$changed;

    public RoomTemperaturesAlertLambda(RoomTemperaturesModel roomTemperaturesModel, TemperatureAlertModel temperatureAlertModel, TemperatureDeviceModel temperatureDeviceModel, Function1<? super TemperatureAlertModel, Unit> function1, Modifier modifier, int i) {
        this.roomTemperatures = roomTemperaturesModel;
        this.alertModel = temperatureAlertModel;
        this.deviceModel = temperatureDeviceModel;
        this.onChange = function1;
        this.modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // Bit 0 of $$changed is always set before it goes through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        RoomTemperaturesModel roomTemperaturesModel = this.roomTemperatures;
        TemperatureAlertModel temperatureAlertModel = this.alertModel;
        TemperatureDeviceModel temperatureDeviceModel = this.deviceModel;
        Function1<? super TemperatureAlertModel, Unit> function1 = this.onChange;
        Modifier modifier = this.modifier;
        // The Composer and the adjusted flags follow the five stored arguments; for example, a
        // stored $$changed of 2 is sent through updateChangedFlags as 3.
        TemperatureAlertContentKt.AlertSensorList(roomTemperaturesModel, temperatureAlertModel, temperatureDeviceModel, function1, modifier, composer, n);
        return Unit.INSTANCE;
    }
}
