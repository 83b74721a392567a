/*
 * Captures one NoConnectionAlertKt.NoConnectionAlert call (the modifier, an int, a click callback
 * and two masks) and repeats it whenever the runtime invokes it with a Composer.
 */
package app.alert;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class IntPairContent implements Function2 {
  public final Modifier composition;

  public final int value;

  public final Function0 onClick;

  public final int changedFlags;

  public final int defaultFlags;

  public IntPairContent(final Modifier composition_, final int username, final Function0 onClick_,
      final int changedFlags_, final int defaultFlags_) {
    composition = composition_;
    // The username argument is kept as an int and passed on unchanged.
    value = username;
    onClick = onClick_;
    changedFlags = changedFlags_;
    defaultFlags = defaultFlags_;
  }

  @Override
  public Object invoke(final Object o, final Object o1) {
    final Composer composer = (Composer) o;
    ((Integer) o1).getClass();
    // OR with 1 keeps any bits already in changedFlags and adds only the lowest one, so 4 becomes
    // 5.
    final int localchanged_  = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

    NoConnectionAlertKt.NoConnectionAlert(composition, value, onClick, composer, localchanged_,
            defaultFlags);

    return Unit.INSTANCE;
  }
}
