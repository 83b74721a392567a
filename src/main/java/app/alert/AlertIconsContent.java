/*
 * Holds every argument of one alert-content call so the alert can be drawn again later. When the
 * runtime calls invoke with a Composer and an Integer, the stored modifier, icons, texts and two
 * callbacks are passed unchanged to AlertComponents.INSTANCE.AlertContent. The fields are set once
 * in the constructor and only read afterwards.
 */
package app.alert;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.jupiter.component.alert.AlertIcons;

import kotlin.Unit;

public final class AlertIconsContent implements Function2 {
  public final Modifier composition;

  public final AlertIcons icons;

  public final String title;

  public final String message;

  public final String actionLabel;

  public final Function0 onAction;

  public final String subtitle;

  public final Function0 onDismiss;

  /**
   * Mask from the original call; invoke sets its lowest bit before passing it on.
   */
  public final int changedFlags;

  public final int defaultFlags;

  public AlertIconsContent(final Modifier composition_, final AlertIcons icons_, final String title_,
      final String message_, final String actionLabel_, final Function0 onAction_,
      final String subtitle_, final Function0 onDismiss_, final int changedFlags_,
      final int defaultFlags_) {
    composition = composition_;
    icons = icons_;
    title = title_;
    message = message_;
    actionLabel = actionLabel_;
    onAction = onAction_;
    subtitle = subtitle_;
    onDismiss = onDismiss_;
    changedFlags = changedFlags_;
    defaultFlags = defaultFlags_;
  }

  @Override
  public Object invoke(final Object o, final Object o1) {
    final Composer composer = (Composer) o;
    ((Integer) o1).getClass();
    // The second argument is only cast and not read; the mask comes from changedFlags instead, so
    // 6 becomes 6 | 1 = 7 before updateChangedFlags.
    final int localchanged_  = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    AlertComponents.INSTANCE.AlertContent(composition, icons, title, message, actionLabel, onAction, subtitle, onDismiss, composer, localchanged_, defaultFlags);
    return Unit.INSTANCE;
  }
}
