/*
 * Stores the arguments of one HumidityBody call and issues that call with a supplied Composer,
 * returning Unit.
 */
package app.humidity.ui;

import com.selvozo.crow.home.products.humidity.HumidityOrderingKt;
import com.selvozo.crow.home.products.humidity.HumidityState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import lambdas.BinaryFunction;
import lambdas.UnaryFunction;
import kotlin.Unit;

public final class HumidityContentLambda implements BinaryFunction {

  public final HumidityState humidityState;
  public final androidx.compose.ui.Modifier component1;
  public final UnaryFunction component2;
  public final int component3;
  public final int component4;

  /**
   * changed is kept in component3 and defaults in component4. Both are replayed, but only changed
   * is altered.
   */
  public HumidityContentLambda(HumidityState humidityState, androidx.compose.ui.Modifier modifier, UnaryFunction callback,
      int changed, int defaults) {
    this.humidityState = humidityState;
    this.component1 = modifier;
    this.component2 = callback;
    this.component3 = changed;
    this.component4 = defaults;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // OR with 1 sets bit 0, so a stored 6 becomes 7 before updateChangedFlags. The defaults value
    // goes to HumidityBody untouched as its last argument.
    int mask = RecomposeScopeImplKt.updateChangedFlags(this.component3 | 0x1);
    UnaryFunction p3 = this.component2;
    int i = this.component4;
    HumidityOrderingKt.HumidityBody(this.humidityState, this.component1, p3, composer, mask, i);
    return Unit.INSTANCE;
  }
}
