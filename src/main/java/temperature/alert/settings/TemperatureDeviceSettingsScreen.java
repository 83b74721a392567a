/*
 * A composable body that draws TemperatureAlertSettingsScreenKt2Kt.AlertSettingsSheet from the
 * captured screen data, two booleans, a temperature and the device model. It also passes four
 * callbacks: a refresh with no arguments, a click taking a MutableFloatState and a Boolean, a
 * String callback, and a callback taking a MutableFloatState.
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

public final class TemperatureDeviceSettingsScreen implements Function2<Composer, Integer, Unit> {
    public final int $changed;
    public final boolean $enabled;
    public final boolean $isLoading;
    public final TemperatureAlertScreenData $state;
    public final float $temperature;
    public final TemperatureDeviceModel $tooltip;
    public final Function1<MutableFloatState, Unit> $onEditEnd;
    public final Function1<String, Unit> $onEditStart;
    public final Function2<MutableFloatState, Boolean, Unit> $onClick;
    public final Function0<Unit> $onRefresh;

    public TemperatureDeviceSettingsScreen(TemperatureAlertScreenData temperatureAlertScreenData, boolean z, float f, TemperatureDeviceModel temperatureDeviceModel, boolean z2, Function0<Unit> function0, Function2<MutableFloatState, Boolean, Unit> function2, Function1<String, Unit> function1, Function1<MutableFloatState, Unit> function12, int i) {
        this.$state = temperatureAlertScreenData;
        // The constructor's first boolean. It is passed as the second argument, while the second
        // boolean ($isLoading) follows the device model.
        this.$enabled = z;
        this.$temperature = f;
        this.$tooltip = temperatureDeviceModel;
        this.$isLoading = z2;
        this.$onRefresh = function0;
        this.$onClick = function2;
        this.$onEditStart = function1;
        this.$onEditEnd = function12;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The arguments go out in constructor order, with $changed given its low bit before
        // mixBits. A stored 2 is sent as mixBits(3).
        TemperatureAlertSettingsScreenKt2Kt.AlertSettingsSheet(this.$state, this.$enabled, this.$temperature, this.$tooltip, this.$isLoading, this.$onRefresh, this.$onClick, this.$onEditStart, this.$onEditEnd, composer, ClampUtils.mixBits(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
