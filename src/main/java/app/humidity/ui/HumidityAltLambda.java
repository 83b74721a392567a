/*
 * Captures the arguments of one HumidityContent call and repeats that call when invoked with a
 * Composer, returning Unit. The stored fields are passed back in constructor order: contentState,
 * humidityState, snackbarState, modifier, then callback.
 */
package app.humidity.ui;

import com.selvozo.crow.home.products.humidity.HumidityOrderingKt;
import com.selvozo.crow.home.products.humidity.HumidityState;

import androidx.compose.material3.p3_2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import layout.ContentState;
import lambdas.BinaryFunction;
import lambdas.UnaryFunction;
import kotlin.Unit;

public final class HumidityAltLambda implements BinaryFunction {
  public final ContentState component2;
  public final HumidityState component1;
  public final p3_2 viewModel;
  public final androidx.compose.ui.Modifier.Companion component3;
  public final UnaryFunction onShowSnackbar;
  public final int component4;

  /**
   * Field names do not follow the parameter roles: contentState lands in component2, humidityState
   * in component1, snackbarState in viewModel and changed in component4.
   */
  public HumidityAltLambda(ContentState contentState, HumidityState humidityState, p3_2 snackbarState,
      androidx.compose.ui.Modifier.Companion modifier, UnaryFunction callback, int changed) {
    this.component2 = contentState;
    this.component1 = humidityState;
    this.viewModel = snackbarState;
    this.component3 = modifier;
    this.onShowSnackbar = callback;
    this.component4 = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // Sets bit 0 on the stored changed value before updateChangedFlags, so 4 becomes 5; changedArg
    // plays no part.
    int mask = RecomposeScopeImplKt.updateChangedFlags(this.component4 | 0x1);
    androidx.compose.ui.Modifier.Companion modifier = this.component3;
    UnaryFunction p5 = this.onShowSnackbar;
    HumidityOrderingKt.HumidityContent(this.component2, this.component1, this.viewModel, modifier, p5, composer, mask);
    return Unit.INSTANCE;
  }
}
