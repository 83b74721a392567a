/*
 * Keeps the ten arguments of an AlertComponents.INSTANCE.AlertLayout call. When invoked with a
 * Composer, it passes them back in the same order with an updated changed mask. It differs from
 * the icon-based alert holder only in carrying a boxed Integer where that one carries an
 * AlertIcons value.
 */
package app.alert;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class IntegerContent implements Function2 {
  public final Modifier composition;
  
  /**
   * Boxed, so it can hold null and is forwarded as an Integer object without unboxing.
   */
  public final Integer value;
  
  public final String title;
  
  public final String message;
  
  public final String actionLabel;
  
  public final Function0 onAction;
  
  public final String subtitle;
  
  public final Function0 onDismiss;
  
  public final int changedFlags;
  
  public final int defaultFlags;
  
  public IntegerContent(final Modifier modifier_, final Integer integer, final String str, final String str2, final String str3, final Function0 function0, final String str4, final Function0 function02, final int localchangedFlags_, final int defaultFlags_) {
    composition = modifier_;
    value = integer;
    title = str;
    message = str2;
    actionLabel = str3;
    onAction = function0;
    subtitle = str4;
    onDismiss = function02;
    this.changedFlags = localchangedFlags_;
    this.defaultFlags = defaultFlags_;
  }
  
  @Override
  public Object invoke(final Object o, final Object o1) {
    final Composer composer = (Composer) o;
    ((Integer) o1).getClass();
    // Only the lowest bit is added, so a changedFlags of 1 stays 1 and 8 becomes 9.
    final int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    AlertComponents.INSTANCE.AlertLayout(
            composition,
            value,
            title,
            message,
            actionLabel,
            onAction,
            subtitle,
            onDismiss,
            composer,
            changed,
            defaultFlags
    );
    return Unit.INSTANCE;
  }
}
