/*
 * Dispatches a click by kind. Kind 0 submits the security question from WizardQuestion2Activity.
 * Kind 1 acts on a PasswordDialogFragment with a bundle whose password is null. Any other kind
 * finishes ScheduledChangeContact. The Object target is cast per kind, so it must match the kind
 * given at construction.
 */
package app.wizard.coroutines;

import android.view.View;

import app.consent2.PasswordDialogFragment;
import app.settings.temperature.SectorUtils;
import app.ui.binding.ConfirmBaseBinding;

import androidx.core.os.BundleKt;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.scheduled.ScheduledChangeContact;
import com.selvozo.tc.ui.wizard.WizardQuestion2Activity;
import com.selvozo.ui.widget.CustomArcButton;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class Question2ClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public Question2ClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch(this.kind) {
      case 0:
         WizardQuestion2Activity activity = (WizardQuestion2Activity)target;
         int defaultCode = WizardQuestion2Activity.defaultCode;

         ConfirmBaseBinding binding = (ConfirmBaseBinding)((Lazy)activity.binding).getValue();
         Loader loader = binding.mLoader;
         Intrinsics.checkNotNullExpressionValue(loader, "securityQuestionLoader");
         // The loader shows and the next button hides before any work, so a double tap cannot send
         // the question twice.
         SectorUtils.setVisible(loader);
         CustomArcButton nextButton = binding.nextButton;
         Intrinsics.checkNotNullExpressionValue(nextButton, "nextButton");
         SectorUtils.setGone(nextButton);
         // Both extras are the ones WizardQuestion1Activity puts in. A missing extra becomes an
         // empty string, so the coroutine is never handed null.
         String challenge = activity.getIntent().getStringExtra("com.selvozo.intent.extra.challenge");
         if (challenge == null) {
            challenge = "";
         }

         String answerExtra = activity.getIntent().getStringExtra("com.selvozo.intent.extra.answer");
         String answer = answerExtra;
         if (answerExtra == null) {
            answer = "";
         }

         ni.e_2.c(Eg.a_2.m(activity), null, null, new SecurityQuestionNextCoroutine(null, binding, activity, challenge, answer), 3);
         break;
      case 1:
         PasswordDialogFragment.Companion companion = PasswordDialogFragment.Companion;
         androidx.fragment.app.DialogFragment dialog = (PasswordDialogFragment)target;
         // The bundle under "password-dialog-result" maps "password" to null.
         C0.c_2.n(dialog, "password-dialog-result", BundleKt.bundleOf(new Pair<>("password", null)));
         dialog.q0(false, false);
         break;
      default:
         int initialValue = ScheduledChangeContact.INITIAL_VALUE;
         ((ScheduledChangeContact)target).finish();
      }

   }
}
