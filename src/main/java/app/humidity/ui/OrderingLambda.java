/*
 * Makes one of two ordering composable calls when invoked with a Composer. Kind 0 calls
 * HumidityOrderingScreen.RoomOrderingContent with a HumidityOrderingModel, and any other kind
 * calls TemperatureOrderingKt.orderByFloor with a TemperatureOrderingModel. Both share the item
 * list, click callback, modifier and snackbar callback, and both pass flags derived from the
 * constant 1.
 */
package app.humidity.ui;

import com.selvozo.domain.humidity.model.HumidityOrderingModel;
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel;

import app.onboarding.mapper.TemperatureOrderingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import collections.ItemList;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OrderingLambda implements Function2 {

  public final int kind;
  public final ItemList sensorCardData;
  /**
   * Typed as Object because its class depends on kind; pairing a kind with the other model throws
   * ClassCastException in invoke.
   */
  public final Object sectionOrderingState;
  public final Function0 onClick;
  public final androidx.compose.ui.Modifier.Companion modifier;
  public final Function1 onShowSnackbar;

  /**
   * The parameter order is data, ordering, onClick, modifier, callback, with kind last.
   */
  public OrderingLambda(ItemList data, Object ordering, Function0 onClick, androidx.compose.ui.Modifier.Companion modifier,
      Function1 callback, int changed, int kind) {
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
        // Flags come from the constant 1, not from changedArg.
        int mask = RecomposeScopeImplKt.updateChangedFlags(1);
        HumidityOrderingModel ordering = (HumidityOrderingModel) this.sectionOrderingState;
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        Function1 callback = this.onShowSnackbar;
        HumidityOrderingScreen.RoomOrderingContent(this.sensorCardData, ordering, this.onClick, modifier, callback, composer, mask);
        return Unit.INSTANCE;
      }

      // Every kind other than 0 takes this branch.
      default: {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int mask = RecomposeScopeImplKt.updateChangedFlags(1);
        TemperatureOrderingModel ordering = (TemperatureOrderingModel) this.sectionOrderingState;
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        Function1 callback = this.onShowSnackbar;
        // Receives modifier before callback, the same order RoomOrderingContent gets in the other
        // branch.
        TemperatureOrderingKt.orderByFloor(this.sensorCardData, ordering,
            this.onClick, modifier, callback, composer, mask);
        return Unit.INSTANCE;
      }
    }
  }
}
