/*
 * Handles a new threshold value from the UI. It stores the value in $temperature, then compares it
 * with the saved alert threshold in $state and writes into $isSaving whether they differ.
 * $state.isHighTemperature selects the saved value to compare with: thresholdHigh when set,
 * thresholdLow otherwise.
 */
package temperature.alert.settings;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import com.selvozo.domain.temperatures.model.TemperatureAlertModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThresholdChangeHandler implements Function1<Float, Unit> {
    public final MutableState<Boolean> $isSaving;
    public final TemperatureAlertScreenData $state;
    public final MutableFloatState $temperature;

    public ThresholdChangeHandler(TemperatureAlertScreenData temperatureAlertScreenData, MutableFloatState mutableFloatState, MutableState<Boolean> mutableState) {
        this.$state = temperatureAlertScreenData;
        this.$temperature = mutableFloatState;
        this.$isSaving = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Float f) {
        boolean z;
        // The value is stored first, because both comparisons below read it back from $temperature
        // rather than from the argument.
        this.$temperature.setFloatValue(f.floatValue());
        // The value counts as changed when it differs from the saved threshold or no alert exists yet
        if (this.$state.isHighTemperature) {
            TemperatureAlertModel temperatureAlertModel = this.$state.temperatureAlert;
            if (temperatureAlertModel != null) {
                Integer thresholdHigh = temperatureAlertModel.getThresholdHigh();
                // The float is truncated toward zero before comparing. With thresholdHigh 24, a
                // value of 24.9 becomes 24 and counts as unchanged, while 25.0 counts as changed.
                // A value of -3.7 becomes -3.
                int k = (int) this.$temperature.getFloatValue();
                if (thresholdHigh == null || thresholdHigh.intValue() != k) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = true;
            }
        } else {
            TemperatureAlertModel temperatureAlertModel2 = this.$state.temperatureAlert;
            if (temperatureAlertModel2 != null) {
                Integer thresholdLow = temperatureAlertModel2.getThresholdLow();
                int k2 = (int) this.$temperature.getFloatValue();
                if (thresholdLow == null || thresholdLow.intValue() != k2) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = true;
            }
        }
        // true whenever there is no alert, the saved threshold is null, or the truncated value
        // differs from it. false only when they are equal.
        this.$isSaving.setValue(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
