package app.start.ui;

import androidx.compose.ui.Modifier;

import app.automation.rules.RuleEditAction;

import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionFragment;
import com.selvozo.ui.start.LoginOutcome;

import kotlin.Unit;

import smscode.SmsCodeResult;

/**
 * One function type shared by unrelated callbacks; kind picks the branch, and any value outside 0
 * to 4 takes the default.
 */
public final class SelectorFunction implements Zg.l_2 {
  public final int kind;

  public SelectorFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object t) {
    // Each branch casts t to its own type, so a value meant for another kind throws
    // ClassCastException.
    switch (kind) {
      case 0: {
        LoginOutcome it = (LoginOutcome) t;
        ah.k.f(it, "it");
        return Unit.INSTANCE;
      }

      case 1: {
        Modifier $this$Generic = (Modifier) t;
        ah.k.f($this$Generic, "$this$Generic");
        return androidx.compose.ui.platform.d_2.a($this$Generic, "AutomationRule.RuleDetails.Screen.When");
      }

      case 2: {
        String it = (String) t;
        ah.k.f(it, "it");
        return new RuleEditAction.EditRuleName(it);
      }

      case 3: {
        SmsCodeResult.Failure error = (SmsCodeResult.Failure) t;
        hh.l_2<Object>[] properties = OnBoardingSecurityQuestionFragment.delegatedProperties;
        ah.k.f(error, "error");
        // The failure is only logged; the caller gets Unit either way.
        ij.a_2.a.b("Invalid sms code. Aborting saving security questions: " + error);
        return Unit.INSTANCE;
      }

      case 4: {
        Modifier $this$Navigation = (Modifier) t;
        ah.k.f($this$Navigation, "$this$Navigation");
        return androidx.compose.ui.platform.d_2.a($this$Navigation, "when-row");
      }

      default: {
        P0.C_2 $this$semantics = (P0.C_2) t;
        ah.k.f($this$semantics, "$this$semantics");
        P0.y_2.j($this$semantics, "noSlots");
        return Unit.INSTANCE;
      }
    }
  }
}
