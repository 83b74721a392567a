package app.wizard.coroutines;

import android.view.View;
import android.widget.EditText;

import codepanel.CodePanelFragment;
import app.contacts.ViewExtensionsKt;
import app.form.FormUtils;
import app.settings.temperature.SectorUtils;
import app.ui.binding.InputFormBinding;

import androidx.core.os.BundleKt;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.wizard.WizardDirectionsActivity;
import com.selvozo.ui.people.dialog.countrycode.CountryCodePickerDialog;
import com.selvozo.ui.widget.CustomArcButton;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 submits the wizard directions, kind 1 types "3" on the code panel, and any other kind
 * answers the country-code dialog. The target must match its kind.
 */
public final class DirectionsClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public DirectionsClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch(this.kind) {
      case 0:
         WizardDirectionsActivity activity = (WizardDirectionsActivity)target;
         int defaultCode = WizardDirectionsActivity.DEFAULT_CODE;

         InputFormBinding binding = (InputFormBinding)((Lazy)activity.binding).getValue();
         EditText input = binding.directionsInput;
         Intrinsics.checkNotNullExpressionValue(input, "directionsInput");
         // Nothing happens unless the text passes the long-text validation.
         if (FormUtils.validateLongText(input, activity.getTranslationService())) {
            EditText directionsInput = binding.directionsInput;
            Intrinsics.checkNotNullExpressionValue(directionsInput, "directionsInput");
            // The trimmed text is read here and passed on, so later edits to the field do not
            // affect the request.
            String directions = ViewExtensionsKt.getTrimmedText(directionsInput);
            Loader loader = binding.loader;
            Intrinsics.checkNotNullExpressionValue(loader, "directionLoader");
            // The loader is shown and the button and input are hidden before the continuation
            // starts, which blocks editing or a second submit meanwhile.
            SectorUtils.setVisible(loader);
            CustomArcButton nextButton = binding.nextButton;
            Intrinsics.checkNotNullExpressionValue(nextButton, "nextButton");
            SectorUtils.setGone(nextButton);
            SectorUtils.setGone(directionsInput);
            ni.e_2.c(Eg.a_2.m(activity), null, null, new WizardDirectionsNextClickContinuation(activity, directions, binding, null), 3);
         }
         break;
      case 1:
         CodePanelFragment.addChar((CodePanelFragment)target, "3");
         break;
      default:
         CountryCodePickerDialog.Companion companion = CountryCodePickerDialog.companion;
         CountryCodePickerDialog dialog = (CountryCodePickerDialog)target;
         Bg.a_2.f(dialog).h();
         // Posts a null "country-code" under the "country-code-dialog-result" key after the call
         // above.
         C0.c_2.n(dialog, "country-code-dialog-result", BundleKt.bundleOf(new Pair<>("country-code", null)));
      }

   }
}
