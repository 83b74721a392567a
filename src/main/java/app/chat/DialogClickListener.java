/*
 * Runs one of five click actions on a single target object, chosen by the type code given at
 * construction. By type, the target is cast to a feedback fragment, a PIN entry screen, a
 * security-question fragment, a registration step activity or, for any other code, a contacts
 * fragment. A target of the wrong class for its type throws ClassCastException on click.
 */
package app.chat;

import android.view.View;
import android.widget.ImageButton;

import app.action.ResultHandler;
import app.start.ui.SelectorFunction;

import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionFragment;
import com.selvozo.tc.ui.VerifyPin;
import com.selvozo.tc.ui.registration.Step4Activity;
import com.selvozo.tc.ui.settings.ContactsFragment;

import kotlin.jvm.internal.Intrinsics;
import no.vellevik.sdk.ChatBackend.Objects.FeedbackValue;
import no.vellevik.sdk.UI.ChatViewFeedbackFragment;
import registration.RegistrationFlow;
import smscode.SmsCodeDialogKt;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which of the click actions this listener performs.
    public final int type;
    public final Object target;

   public DialogClickListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;

      switch (this.type) {
         case 0:
            ChatViewFeedbackFragment feedbackFragment = (ChatViewFeedbackFragment)target;
            // This throws if target is null before the fragment is used.
            Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
            ImageButton button = feedbackFragment.t0();
            // Records POSITIVE feedback with the button just obtained from the same fragment.
            feedbackFragment.u0(FeedbackValue.POSITIVE, button);
            break;
         case 1:
            ((VerifyPin) target).onDigitEntered("6");
            break;
         case 2:
            OnBoardingSecurityQuestionFragment questionFragment = (OnBoardingSecurityQuestionFragment)target;
            // Shows the SMS code dialog for the fragment, with a ResultHandler that holds the same
            // fragment and a SelectorFunction, passing the constants as they stand.
            SmsCodeDialogKt.showSmsCodeDialog(questionFragment, new ResultHandler(8, questionFragment), new SelectorFunction(3), 4);
            break;
         case 3:
            RegistrationFlow.postToMainLooper((Step4Activity)target);
            break;
         // Every type that does not match a case, not just 4, starts the contacts wizard with 2.
         default:
            ((ContactsFragment)target).startWizard(2);
      }

   }
}
