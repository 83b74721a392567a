/*
 * A composable body that forwards its captured state to
 * TemperatureAlertContentKt.AlertDetailsContent each time it is invoked with a Composer. It holds
 * the room temperatures, alert and device models, a modifier and two callbacks. Here the Function0
 * is stored as $onBack and the Function1 as $onEdit, and they are passed in that order.
 */
package temperature.alert.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.selvozo.domain.temperatures.model.RoomTemperaturesModel;
import com.selvozo.domain.temperatures.model.TemperatureAlertModel;
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel;

import app.ui.ClampUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoomTemperaturesDetailContent implements Function2<Composer, Integer, Unit> {
    /**
     * Flags supplied at construction. They are re-sent on every invocation rather than taken from
     * the Integer that invoke receives.
     */
    public final int $changed;
    public final TemperatureAlertModel $tooltip;
    public final Function1<String, Unit> $onEdit;
    public final Function0<Unit> $onBack;
    public final RoomTemperaturesModel $same;
    public final TemperatureDeviceModel $device;
    public final Modifier.Companion $modifier;

    public RoomTemperaturesDetailContent(RoomTemperaturesModel roomTemperaturesModel, TemperatureAlertModel temperatureAlertModel, TemperatureDeviceModel temperatureDeviceModel, Function0<Unit> function0, Function1<String, Unit> function1, Modifier.Companion companion, int i) {
        this.$same = roomTemperaturesModel;
        this.$tooltip = temperatureAlertModel;
        this.$device = temperatureDeviceModel;
        this.$onBack = function0;
        this.$onEdit = function1;
        this.$modifier = companion;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // $changed | 1 forces the lowest bit on before mixBits. A stored 4 goes in as 5, and a
        // stored 5 stays 5.
        TemperatureAlertContentKt.AlertDetailsContent(this.$same, this.$tooltip, this.$device, this.$onBack, this.$onEdit, this.$modifier, composer, ClampUtils.mixBits(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
