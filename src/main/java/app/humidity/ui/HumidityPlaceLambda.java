package app.humidity.ui;

import com.selvozo.crow.home.products.humidity.HumidityOrderingKt;

import app.lanredex.sensors.SensorCardData;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Calls PlaceHumidityPanel again; changed and defaults are captured separately.
 */
public final class HumidityPlaceLambda implements Function2 {

    public final SensorCardData sensorCardData;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier humidityOrderingState;
    public final boolean humidityNotGrouped;
    public final int rowByIndex;
    public final int itemAt;

  public HumidityPlaceLambda(SensorCardData model, Function0 onClick, androidx.compose.ui.Modifier modifier,
      boolean humidityNotGrouped, int changed, int defaults) {
    this.sensorCardData = model;
    this.onClick = onClick;
    this.humidityOrderingState = modifier;
    this.humidityNotGrouped = humidityNotGrouped;
    this.rowByIndex = changed;
    this.itemAt = defaults;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // rowByIndex holds changed with bit 0 set (2 gives 3). itemAt holds defaults and is passed
    // unchanged.
    int i = RecomposeScopeImplKt.updateChangedFlags(this.rowByIndex | 1);
    SensorCardData sensorCardData = this.sensorCardData;
    boolean b2 = this.humidityNotGrouped;
    int i3 = this.itemAt;
    HumidityOrderingKt.PlaceHumidityPanel(sensorCardData, onClick,
        humidityOrderingState, b2, composer, i, i3);
    return Unit.INSTANCE;
  }
}
