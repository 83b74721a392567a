/*
 * A composable body that re-invokes
 * TemperatureAlertSettingsScreenKt2Kt.TemperatureAlertSettingsScreen with everything captured at
 * construction. That is the screen data, the UI state, the device, a confirm callback, a change
 * callback taking the device and a MutableFloatState, two String callbacks, a dismiss callback and
 * a modifier. Two separate flag words are kept. Only the first is altered before the call, and the
 * second is forwarded as it is.
 */
package temperature.alert.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.Modifier;

import com.selvozo.domain.temperatures.model.TemperatureDeviceModel;

import app.ui.ClampUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TemperatureDeviceSettingsContent implements Function2<Composer, Integer, Unit> {
    public final int $changed;
    public final int $changed1;
    public final TemperatureAlertScreenData $state;
    public final TemperatureAlertSettingsUiState $viewState;
    public final TemperatureDeviceModel $device;
    public final Function1<String, Unit> $onBack;
    public final Function2<TemperatureDeviceModel, MutableFloatState, Unit> $onChange;
    public final Function0<Unit> $onConfirm;
    public final Function0<Unit> $onDismiss;
    public final Function1<String, Unit> $onSelect;
    public final Modifier $modifier;

    public TemperatureDeviceSettingsContent(TemperatureAlertScreenData temperatureAlertScreenData, TemperatureAlertSettingsUiState temperatureAlertSettingsUiState, TemperatureDeviceModel temperatureDeviceModel, Function0<Unit> function0, Function2<TemperatureDeviceModel, MutableFloatState, Unit> function2, Function1<String, Unit> function1, Function1<String, Unit> function12, Function0<Unit> function02, Modifier modifier, int i, int i2) {
        this.$state = temperatureAlertScreenData;
        this.$viewState = temperatureAlertSettingsUiState;
        this.$device = temperatureDeviceModel;
        this.$onConfirm = function0;
        this.$onChange = function2;
        // The constructor's two Function1 arguments land here and in $onSelect, in that order. The
        // trailing Function0 becomes $onDismiss.
        this.$onBack = function1;
        this.$onSelect = function12;
        this.$onDismiss = function02;
        this.$modifier = modifier;
        // This first flag word is sent through mixBits with its low bit forced on.
        this.$changed = i;
        // This second flag word is passed unchanged as the last argument.
        this.$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        num.intValue();
        // With $changed 8 and $changed1 2, the call receives mixBits(9) and then 2.
        TemperatureAlertSettingsScreenKt2Kt.TemperatureAlertSettingsScreen(this.$state, this.$viewState, this.$device, this.$onConfirm, this.$onChange, this.$onBack, this.$onSelect, this.$onDismiss, this.$modifier, composer2, ClampUtils.mixBits(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
