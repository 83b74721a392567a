package app.humidity.ui;

import com.selvozo.domain.humidity.model.HumidityOrderingModel;
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel;

import app.onboarding.mapper.TemperatureOrderingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import collections.ItemList;
import androidx.compose.runtime.Composer;
import lambdas.BinaryFunction;
import lambdas.NullaryFunction;
import lambdas.UnaryFunction;
import kotlin.Unit;

/**
 * kind 0 renders humidity room ordering; any other kind renders temperature floor ordering.
 */
public final class OrderingLambda implements BinaryFunction {

  public final int kind;
  public final ItemList sensorCardData;
  public final Object sectionOrderingState;
  public final NullaryFunction onClick;
  public final androidx.compose.ui.Modifier.Companion modifier;
  public final UnaryFunction onShowSnackbar;

  /**
   * ordering must be a HumidityOrderingModel for kind 0 and a TemperatureOrderingModel otherwise,
   * or invoke throws ClassCastException.
   */
  public OrderingLambda(ItemList data, Object ordering, NullaryFunction onClick, androidx.compose.ui.Modifier.Companion modifier,
      UnaryFunction callback, int changed, int kind) {
    this.kind = kind;
    this.sensorCardData = data;
    this.sectionOrderingState = ordering;
    this.onClick = onClick;
    this.modifier = modifier;
    this.onShowSnackbar = callback;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (this.kind) {

      case 0: {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Both branches pass 1 to mixBits, whatever changed value was given to the constructor.
        int mask = RecomposeScopeImplKt.updateChangedFlags(1);
        HumidityOrderingModel ordering = (HumidityOrderingModel) this.sectionOrderingState;
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        UnaryFunction callback = this.onShowSnackbar;
        HumidityOrderingScreen.RoomOrderingContent(this.sensorCardData, ordering, this.onClick, modifier, callback, composer, mask);
        return Unit.INSTANCE;
      }

      default: {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int mask = RecomposeScopeImplKt.updateChangedFlags(1);
        TemperatureOrderingModel ordering = (TemperatureOrderingModel) this.sectionOrderingState;
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        UnaryFunction callback = this.onShowSnackbar;
        TemperatureOrderingKt.orderByFloor(this.sensorCardData, ordering,
            this.onClick, modifier, callback, composer, mask);
        return Unit.INSTANCE;
      }
    }
  }
}
