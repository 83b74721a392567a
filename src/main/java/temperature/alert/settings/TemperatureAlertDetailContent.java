/*
 * A composable body that renders TemperatureAlertSettingsScreenKt2Kt.AlertSettingsContent from the
 * captured item list, alert ($same), device, the $top int, a back callback and a modifier. These
 * are forwarded in exactly that order on every invocation.
 */
package temperature.alert.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.selvozo.domain.temperatures.model.TemperatureAlertModel;
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel;

import app.ui.ClampUtils;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TemperatureAlertDetailContent implements Function2<Composer, Integer, Unit> {
    public final TemperatureAlertModel $same;
    public final ImmutableList $items;
    public final int $top;
    public final TemperatureDeviceModel $device;
    public final Function0<Unit> $onBack;
    public final Modifier $modifier;

    public TemperatureAlertDetailContent(ImmutableList itemList, TemperatureAlertModel temperatureAlertModel, TemperatureDeviceModel temperatureDeviceModel, int i, Function0<Unit> function0, Modifier modifier, int i2) {
        this.$items = itemList;
        this.$same = temperatureAlertModel;
        this.$device = temperatureDeviceModel;
        this.$top = i;
        this.$onBack = function0;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The flags argument is fixed at mixBits(1). Neither the constructor's trailing int nor
        // the Integer given to invoke reaches this call.
        TemperatureAlertSettingsScreenKt2Kt.AlertSettingsContent(this.$items, this.$same, this.$device, this.$top, this.$onBack, this.$modifier, composer, ClampUtils.mixBits(1));
        return Unit.INSTANCE;
    }
}
