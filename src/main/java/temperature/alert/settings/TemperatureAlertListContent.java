/*
 * A composable body that calls TemperatureAlertSettingsScreenKt2Kt.ComponentItem with the captured
 * item list, alert, device, the $top int and a back callback. It adds the stored $changed flags
 * with the low bit set.
 */
package temperature.alert.settings;

import androidx.compose.runtime.Composer;

import com.selvozo.domain.temperatures.model.TemperatureAlertModel;
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel;

import app.ui.ClampUtils;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TemperatureAlertListContent implements Function2<Composer, Integer, Unit> {
    public final TemperatureAlertModel $alert;
    public final int $changed;
    public final Function0<Unit> $onBack;
    public final ImmutableList $items;
    public final int $top;
    public final TemperatureDeviceModel $device;

    public TemperatureAlertListContent(ImmutableList itemList, TemperatureAlertModel temperatureAlertModel, TemperatureDeviceModel temperatureDeviceModel, int i, Function0<Unit> function0, int i2) {
        this.$items = itemList;
        this.$alert = temperatureAlertModel;
        this.$device = temperatureDeviceModel;
        this.$top = i;
        this.$onBack = function0;
        this.$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // For example, $changed 6 is sent as mixBits(7). The Integer passed to invoke is read but
        // takes no part in the call.
        TemperatureAlertSettingsScreenKt2Kt.ComponentItem(this.$items, this.$alert, this.$device, this.$top, this.$onBack, composer, ClampUtils.mixBits(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
