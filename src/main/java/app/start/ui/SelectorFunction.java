/*
 * Function1 whose behavior is chosen by kind, each branch casting its argument to a different type
 * and rejecting null first. Kinds 1 and 4 return the given Modifier with a test tag, kind 2 wraps
 * a string in RuleEditAction.EditRuleName, and kind 3 logs an SmsCodeResult.Failure through
 * Timber. Kind 0 and the default return Unit, the default after setting a test tag on a semantics
 * receiver.
 */
package app.start.ui;

import androidx.compose.ui.Modifier;

import app.automation.rules.RuleEditAction;
import com.selvozo.ui.start.LoginOutcome;

import kotlin.Unit;

import smscode.SmsCodeResult;

public final class SelectorFunction implements kotlin.jvm.functions.Function1 {
  public final int kind;

  public SelectorFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object t) {
    switch (kind) {
      case 0: {
        LoginOutcome it = (LoginOutcome) t;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Kind 0 only checks its LoginOutcome for null and then discards it.
        return Unit.INSTANCE;
      }

      case 1: {
        Modifier modifier = (Modifier) t;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$Generic");
        return androidx.compose.ui.platform.TestTagKt.testTag(modifier, "AutomationRule.RuleDetails.Screen.When");
      }

      case 2: {
        String it = (String) t;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new RuleEditAction.EditRuleName(it);
      }

      case 3: {
        SmsCodeResult.Failure error = (SmsCodeResult.Failure) t;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        timber.log.Timber.Forest.e("Invalid sms code. Aborting saving security questions: " + error);
        return Unit.INSTANCE;
      }

      case 4: {
        Modifier modifier = (Modifier) t;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$Navigation");
        return androidx.compose.ui.platform.TestTagKt.testTag(modifier, "when-row");
      }

      // Every kind outside 0 to 4, negatives included, lands here, so the argument must then be a
      // SemanticsPropertyReceiver.
      default: {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) t;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setTestTag(semantics, "noSlots");
        return Unit.INSTANCE;
      }
    }
  }
}
