/*
 * Submits the directions text on the wizard directions screen. Once the input passes the long-text
 * check, it shows the loader and hides the button and input. It then launches a coroutine in the
 * activity's lifecycle scope with the trimmed text. Kinds other than 0 do nothing.
 */
package app.wizard.coroutines;

import android.view.View;
import android.widget.EditText;

import app.form.FormUtils;
import app.settings.temperature.SectorUtils;
import app.ui.binding.InputFormBinding;

import androidx.core.os.BundleKt;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.wizard.WizardDirectionsActivity;
import com.selvozo.ui.widget.CustomArcButton;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 submits the wizard directions; no other kind is used (the code-panel and country-code
 * clicks it once also served are handled by those screens themselves).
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
         InputFormBinding binding = activity.getBinding();
         EditText input = binding.directionsInput;
         Intrinsics.checkNotNullExpressionValue(input, "directionsInput");
         // A failed check stops here with the form unchanged, so the user can correct the text and
         // tap again.
         if (FormUtils.validateLongText(input, activity.getTranslationService())) {
            EditText directionsInput = binding.directionsInput;
            Intrinsics.checkNotNullExpressionValue(directionsInput, "directionsInput");
            // Whitespace at both ends is removed, so "  left gate " is sent as "left gate".
            String directions = directionsInput.getText().toString().trim();
            Loader loader = binding.loader;
            Intrinsics.checkNotNullExpressionValue(loader, "directionLoader");
            // The next button is hidden before the launch, which keeps a second tap from starting
            // a second coroutine while the first runs.
            SectorUtils.setVisible(loader);
            CustomArcButton nextButton = binding.nextButton;
            Intrinsics.checkNotNullExpressionValue(nextButton, "nextButton");
            SectorUtils.setGone(nextButton);
            SectorUtils.setGone(directionsInput);
            // The coroutine is bound to the activity's lifecycle and receives the trimmed text
            // together with the binding.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)(scope, continuation) -> WizardDirectionsNextClickContinuationKt.WizardDirectionsNextClickContinuation(activity, directions, binding, continuation));
         }
         break;
      }

   }
}
