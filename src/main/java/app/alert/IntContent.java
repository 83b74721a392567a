/*
 * Stores the arguments of one WarningAlerts.WarningAlert call and replays them when invoked with a
 * Composer, returning Unit.INSTANCE.
 */
package app.alert;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class IntContent implements Function2 {
  public final Modifier composition;

  public final int value;
  
  public final Function0 onClick;
  
  public final int changedFlags;
  
  public final int defaultFlags;
  
  public IntContent(final Modifier composition_, final int counter,
      final Function0 onClick_, final int changedFlags_,
      final int defaultFlags_) {
    composition = composition_;
    // The constructor's int argument is stored here and forwarded unchanged as the alert's second
    // argument.
    value = counter;
    onClick = onClick_;
    changedFlags = changedFlags_;
    defaultFlags = defaultFlags_;
  }
  
  @Override
  public Object invoke(final Object o, final Object o1) {
    final Composer composer = (Composer) o;
    ((Integer) o1).getClass();
    // The lowest bit is forced on before updateChangedFlags, so a changedFlags of 0 is passed as
    // updateChangedFlags(1); defaultFlags goes through untouched.
    final int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    WarningAlerts.WarningAlert(composition, value, onClick, composer, changed,
            defaultFlags);
    return Unit.INSTANCE;
  }
}
