/*
 * Handles kind 0 on the first security-question screen. If the question field shows the masked
 * hint, it opens WizardContactsInfoActivity for a result. Otherwise it validates both fields and
 * passes their trimmed text to WizardQuestion2Activity as extras. Any other kind asks
 * ScheduledChangeContact to pick a contact.
 */
package app.wizard.coroutines;

import android.content.Intent;
import android.view.View;

import app.consent2.TitledActivity;
import app.contacts.ContactPickerKt;
import app.contacts.ViewExtensionsKt;
import app.form.FormUtils;
import app.ui.binding.CredentialsFormBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.tc.ui.scheduled.ScheduledChangeContact;
import com.selvozo.tc.ui.wizard.WizardContactsInfoActivity;
import com.selvozo.tc.ui.wizard.WizardQuestion1Activity;
import com.selvozo.tc.ui.wizard.WizardQuestion2Activity;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class Question1ClickListener implements View.OnClickListener {
   public final int kind;
   public final TitledActivity target;

   public Question1ClickListener(TitledActivity target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      TitledActivity target = this.target;
      switch(this.kind) {
      case 0:
         WizardQuestion1Activity activity = (WizardQuestion1Activity)target;
         int defaultCode = WizardQuestion1Activity.defaultCode;

         // binding is a Kotlin Lazy, so getValue builds it on first use and returns the same
         // instance afterwards.
         CredentialsFormBinding binding = (CredentialsFormBinding)((Lazy)activity.binding).getValue();
         // A masked hint means the question has already been set up
         if (Intrinsics.areEqual(binding.passwordInput.getHint(), "●●●●●●●●●●")) {
            // Request code 1 tags the result from the info screen, and the zero transitions turn
            // off the animation.
            Intent infoIntent = new Intent(activity, WizardContactsInfoActivity.class);
            activity.startActivityForResult(infoIntent, 1);
            activity.overridePendingTransition(0, 0);
         } else {
            TextInputEditText answer = binding.emailInput;
            Intrinsics.checkNotNullExpressionValue(answer, "answer");
            TextInputEditText challenge = binding.passwordInput;
            Intrinsics.checkNotNullExpressionValue(challenge, "challenge");
            // Both fields go through validateNames; on failure nothing is started and the screen
            // stays as is.
            if (FormUtils.validateNames(answer, challenge, activity.getTranslationService())) {
               // Trimmed text is what is sent, so "  Pet name? " arrives as "Pet name?".
               String challengeText = ViewExtensionsKt.getTrimmedText(challenge);
               String answerText = ViewExtensionsKt.getTrimmedText(answer);
               // These checks throw on null, so a null trimmed value stops the click before the
               // intent is built.
               Intrinsics.checkNotNullParameter(challengeText, "challenge");
               Intrinsics.checkNotNullParameter(answerText, "answer");
               // WizardQuestion2Activity reads both values back under these same extra keys.
               Intent intent = (new Intent(activity, WizardQuestion2Activity.class)).putExtra("com.selvozo.intent.extra.challenge", challengeText).putExtra("com.selvozo.intent.extra.answer", answerText);
               Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
               activity.startActivity(intent);
               activity.overridePendingTransition(0, 0);
            }
         }
         break;
      default:
         ScheduledChangeContact contactActivity = (ScheduledChangeContact)target;
         int initialValue = ScheduledChangeContact.INITIAL_VALUE;
         // Request code 2 marks the contact-pick result for the activity.
         ContactPickerKt.requestContactPick(contactActivity, 2);
      }

   }
}
