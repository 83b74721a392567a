/*
 * Content lambda with two shapes, chosen by the constructor used. The list constructor sets kind 1
 * and draws the humidity list with a composable item lambda; the text-and-callbacks constructor
 * sets kind 0 and shows a confirm dialog. The shared fields first and callback hold different
 * types in each shape, so invoke casts them according to kind. The trailing int constructor
 * arguments are not stored.
 */
package app.callbacks2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.humidity.ui.HumidityScreensKt2Kt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import kotlin.Function;

public final class ActionContent implements Function2 {
  public final int kind;

  public final String text;

  public final Object first;

  public final Function callback;

  public ActionContent(final ImmutableList list, final String string, final ComposableLambda composable, final int unused_) {
    kind = 1;
    first = list;
    text = string;
    callback = composable;
  }

  public ActionContent(final String text_, final Function0 onConfirm, final Function0 onCancel_, final int unused_) {
    kind = 0;
    text = text_;
    first = onConfirm;
    callback = onCancel_;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object invoke(final Object o, final Object i) {
    switch (kind) {
      case 1 : {
        final ImmutableList alertNotificationList = (ImmutableList)first;

        final ComposableLambda priorityAction = (ComposableLambda)callback;

        final Composer composer = (Composer)o;

        ((Integer)i).getClass();

        // Both branches use a fixed mask; none of the caller's flags are carried into the call.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(385);

        HumidityScreensKt2Kt.ComponentHumidityList(alertNotificationList, text, priorityAction,
                composer, changed);

        return Unit.INSTANCE;
      }


      // Every kind other than 1, not just 0, reaches the dialog branch.
      default: {
        final Function0 onConfirm = (Function0)first;
        final Function0 onCancel = (Function0)callback;
        final Composer composer = (Composer)o;
        ((Integer)i).getClass();
        final int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        PermanentUserDetailScreenKt.showConfirmDialog(text, onConfirm, onCancel, composer, changed);
        return Unit.INSTANCE;
      }
    }
  }
}
