/*
 * A composable body that draws the delete-alert button by calling
 * TemperatureAlertSettingsScreenKt2Kt.DeleteAlertButton. It passes the captured alert, a delete
 * callback that takes the alert, a no-argument confirm callback and a back callback that takes a
 * String.
 */
package temperature.alert.settings;

import androidx.compose.runtime.Composer;

import com.selvozo.domain.temperatures.model.TemperatureAlertModel;

import app.ui.ClampUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TemperatureAlertContent implements Function2<Composer, Integer, Unit> {
    public final TemperatureAlertModel $alert;
    public final int $changed;
    public final Function1<String, Unit> $onBack;
    public final Function0<Unit> $onConfirm;
    public final Function1<TemperatureAlertModel, Unit> $onDelete;

    public TemperatureAlertContent(TemperatureAlertModel temperatureAlertModel, Function1<TemperatureAlertModel, Unit> function1, Function0<Unit> function0, Function1<String, Unit> function12, int i) {
        this.$alert = temperatureAlertModel;
        this.$onDelete = function1;
        this.$onConfirm = function0;
        this.$onBack = function12;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The lowest flag bit is always set before mixBits. With $changed 0 the call gets
        // mixBits(1), and with 2 it gets mixBits(3).
        TemperatureAlertSettingsScreenKt2Kt.DeleteAlertButton(this.$alert, this.$onDelete, this.$onConfirm, this.$onBack, composer, ClampUtils.mixBits(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
