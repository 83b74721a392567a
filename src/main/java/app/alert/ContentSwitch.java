/*
 * Deferred content lambda that picks one of three composables by kind and passes it the three
 * stored objects, each cast to the type that branch expects. kind 0 draws the retry sign-out alert
 * and kind 1 the notification settings event list. Every other value, including the 2 set by the
 * error-model constructor, draws the temperature error content. Each branch builds its changed
 * mask from a fixed constant rather than from stored flags. If kind does not match what the fields
 * hold, the cast fails with ClassCastException.
 */
package app.alert;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.home.temperatures.TemperatureTcScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import collections.ImmutableList;

import com.selvozo.domain.temperatures.model.tc.TemperatureTcErrorModel;

import kotlin.Unit;

import notifications.screen.NotificationSettingsComponentsKt;

public final class ContentSwitch implements Function2 {

  public final int kind;

  public final Object first;

  public final Object second;

  public final Object third;

  /**
   * Arguments arrive in the order second, first, third; callers must pass them that way for the
   * casts in invoke to line up.
   */
  public ContentSwitch(final Object second_, final Object first_, final Object third_, final int unused_, final int kind_) {
    kind = kind_;
    second = second_;
    first = first_;
    third = third_;
  }

  /**
   * kind 2 has no case of its own, so invoke reaches the default branch.
   */
  public ContentSwitch(final TemperatureTcErrorModel first_, final Function0 second_, final Modifier.Companion third_, final int unused_) {
    kind = 2;
    first = first_;
    second = second_;
    third = third_;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object invoke(final Object o, final Object i) {
    switch (kind) {
      default: {
        final TemperatureTcErrorModel error = (TemperatureTcErrorModel) first;
        final Function0 onSwipeEnd = (Function0) second;
        final Modifier.Companion modifier = (Modifier.Companion) third;
        final Composer composer = (Composer) o;
        ((Integer) i).getClass();
        final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TemperatureTcScreenKt.ErrorContent(error, onSwipeEnd, modifier, composer, changed);
        return Unit.INSTANCE;
      }

      case 1: {
        // Here second holds the list, which was the first constructor argument, and first holds
        // the action text.
        final ImmutableList alertNotificationList = (ImmutableList) second;
        final String denyAction = (String) first;
        final Function2 denyHandler = (Function2) third;
        final Composer composer = (Composer) o;
        ((Integer) i).getClass();
        final int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        NotificationSettingsComponentsKt.NotificationSettingsEventList(alertNotificationList, denyAction, denyHandler, composer, changed);
        return Unit.INSTANCE;
      }

      case 0: {
        final Function0 onBackClick = (Function0) second;
        final Function0 onSwipeEnd = (Function0) first;
        final Modifier modifier = (Modifier) third;
        final Composer composer = (Composer) o;
        ((Integer) i).getClass();
        final int changed = RecomposeScopeImplKt.updateChangedFlags(385);
        RetrySignOutAlertKt.RetrySignOutAlert(onBackClick, onSwipeEnd, modifier, composer, changed);
        return Unit.INSTANCE;
      }
    }
  }
}
