/*
 * A composable body that forwards its captured state to
 * TemperatureAlertSettingsScreenKt.AlertSettingsBody. The state is the screen data, a boolean, the
 * device, a temperature float, a refresh callback, a callback taking the device and a
 * MutableFloatState, and two String callbacks.
 */
package temperature.alert.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;

import com.selvozo.domain.temperatures.model.TemperatureDeviceModel;

import app.ui.ClampUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TemperatureDeviceEditContent implements Function2<Composer, Integer, Unit> {
    public final TemperatureAlertScreenData $state;
    public final Function2<TemperatureDeviceModel, MutableFloatState, Unit> $tooltip;
    public final Function1<String, Unit> $onBack;
    public final Function1<String, Unit> $onDismiss;
    public final float $temperature;
    public final TemperatureDeviceModel $device;
    public final boolean $onClick;
    public final Function0<Unit> $onRefresh;

    public TemperatureDeviceEditContent(TemperatureAlertScreenData temperatureAlertScreenData, boolean z, TemperatureDeviceModel temperatureDeviceModel, float f, Function0<Unit> function0, Function2<TemperatureDeviceModel, MutableFloatState, Unit> function2, Function1<String, Unit> function1, Function1<String, Unit> function12, int i) {
        this.$state = temperatureAlertScreenData;
        // This receives the constructor's boolean and is passed on as the second argument,
        // straight after $state.
        this.$onClick = z;
        this.$device = temperatureDeviceModel;
        this.$temperature = f;
        this.$onRefresh = function0;
        this.$tooltip = function2;
        // The first String callback in the constructor is stored here and the second in $onBack.
        // AlertSettingsBody receives them in that order, $onDismiss first and then $onBack.
        this.$onDismiss = function1;
        this.$onBack = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The flags are always mixBits(1). The Integer given to invoke and the constructor's
        // trailing int do not change them.
        TemperatureAlertSettingsScreenKt.AlertSettingsBody(this.$state, this.$onClick, this.$device, this.$temperature, this.$onRefresh, this.$tooltip, this.$onDismiss, this.$onBack, composer, ClampUtils.mixBits(1));
        return Unit.INSTANCE;
    }
}
