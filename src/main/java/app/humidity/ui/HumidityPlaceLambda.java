/*
 * Captures a sensor card, its click callback, a modifier and the simple-host flag, then calls
 * PlaceHumidityPanel with them each time it is invoked with a Composer. changedArg is read and
 * ignored, so only the stored changed and defaults values shape the flags.
 */
package app.humidity.ui;

import com.selvozo.crow.home.products.humidity.HumidityOrderingKt;

import app.lanredex.sensors.SensorCardData;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class HumidityPlaceLambda implements Function2 {

    public final SensorCardData sensorCardData;
    public final Function0 onSensorCardClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Passed straight through to PlaceHumidityPanel; this class does not branch on it.
     */
    public final boolean isSimpleHost;
    public final int changed;
    public final int defaults;

  public HumidityPlaceLambda(SensorCardData model, Function0 onSensorCardClick, androidx.compose.ui.Modifier modifier,
      boolean isSimpleHost, int changed, int defaults) {
    this.sensorCardData = model;
    this.onSensorCardClick = onSensorCardClick;
    this.modifier = modifier;
    this.isSimpleHost = isSimpleHost;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // changed is passed with bit 0 set (2 gives 3). defaults is passed unchanged.
    int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    HumidityOrderingKt.PlaceHumidityPanel(this.sensorCardData, onSensorCardClick,
        modifier, isSimpleHost, composer, changedBits, defaults);
    return Unit.INSTANCE;
  }
}
