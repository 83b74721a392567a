/*
 * A composable body that calls TemperatureAlertSettingsScreenKt2Kt.ThresholdSlider with the
 * captured screen data, temperature and a String callback. The flags argument is always
 * mixBits(1), whatever int the constructor or invoke received.
 */
package temperature.alert.settings;

import androidx.compose.runtime.Composer;

import app.ui.ClampUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TemperatureSensorContent implements Function2<Composer, Integer, Unit> {
    public final TemperatureAlertScreenData $state;
    public final float $temperature;
    public final Function1<String, Unit> $onClick;

    public TemperatureSensorContent(TemperatureAlertScreenData temperatureAlertScreenData, float f, Function1<String, Unit> function1, int i) {
        this.$state = temperatureAlertScreenData;
        this.$temperature = f;
        this.$onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        TemperatureAlertSettingsScreenKt2Kt.ThresholdSlider(this.$state, this.$temperature, this.$onClick, composer, ClampUtils.mixBits(1));
        return Unit.INSTANCE;
    }
}
