/*
 * Holds the arguments for one HumidityOrderingScreen.OrderingActions call and performs it when
 * invoked with a Composer, returning Unit. The stored changed value is the only one adjusted; the
 * rest pass through as stored.
 */
package app.humidity.ui;

import com.selvozo.domain.humidity.model.HumidityOrderingModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class HumidityOrderingLambda implements Function2 {

  public final Function0 onClick;
  public final Function1 onShowSnackbar;
  public final HumidityOrderingModel element3;
  public final int state;
  public final boolean enabled;
  public final androidx.compose.ui.Modifier.Companion modifier;
  /**
   * Holds the constructor's changed argument, reused on every invoke.
   */
  public final int element;

  public HumidityOrderingLambda(Function0 onClick, Function1 onShowSnackbar, HumidityOrderingModel model,
                                int state, boolean enabled, androidx.compose.ui.Modifier.Companion modifier, int changed) {
    this.onClick = onClick;
    this.onShowSnackbar = onShowSnackbar;
    this.element3 = model;
    this.state = state;
    this.enabled = enabled;
    this.modifier = modifier;
    this.element = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // Bit 0 is forced on before updateChangedFlags, so a stored 0 becomes 1 and an odd value stays
    // the same.
    int i = RecomposeScopeImplKt.updateChangedFlags(this.element | 1);
    HumidityOrderingModel humidityOrderingModel = this.element3;
    boolean enabled = this.enabled;
    androidx.compose.ui.Modifier.Companion modifier = this.modifier;
    // The trailing 0 is passed as a fixed final argument on every call.
    HumidityOrderingScreen.OrderingActions(onClick, onShowSnackbar, humidityOrderingModel,
        state, enabled, modifier, composer, i, 0);
    return Unit.INSTANCE;
  }
}
