/*
 * A composable body that, when invoked with a Composer, draws TemperatureUtils.TemperatureScreen
 * from the captured room temperatures, alert and device models and two callbacks. The
 * constructor's Function0 is stored as $onEdit and its Function1 as $onBack. They are forwarded in
 * that order as the fourth and fifth arguments.
 */
package temperature.alert.settings;

import androidx.compose.runtime.Composer;

import com.selvozo.domain.temperatures.model.RoomTemperaturesModel;
import com.selvozo.domain.temperatures.model.TemperatureAlertModel;
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel;

import app.temperatures.TemperatureUtils;
import app.ui.ClampUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoomTemperaturesContent implements Function2<Composer, Integer, Unit> {
    public final TemperatureAlertModel $tooltip;
    public final Function0<Unit> $onEdit;
    public final Function1<String, Unit> $onBack;
    public final RoomTemperaturesModel $same;
    public final TemperatureDeviceModel $device;

    public RoomTemperaturesContent(RoomTemperaturesModel roomTemperaturesModel, TemperatureAlertModel temperatureAlertModel, TemperatureDeviceModel temperatureDeviceModel, Function0<Unit> function0, Function1<String, Unit> function1, int i) {
        this.$same = roomTemperaturesModel;
        this.$tooltip = temperatureAlertModel;
        this.$device = temperatureDeviceModel;
        this.$onEdit = function0;
        this.$onBack = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The flags argument is always ClampUtils.mixBits(1). No stored value is combined in,
        // unlike the classes that keep a $changed field. The Integer passed to invoke does not
        // affect the call.
        TemperatureUtils.TemperatureScreen(this.$same, this.$tooltip, this.$device, this.$onEdit, this.$onBack, composer, ClampUtils.mixBits(1));
        return Unit.INSTANCE;
    }
}
