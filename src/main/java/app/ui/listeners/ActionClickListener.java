/*
 * Routes a click by kind: 0 treats target as a UserDetailsActivity and submits its user form, and
 * any other value treats target as a Function0 and invokes it. For kind 0, the three fields are
 * validated in order and their text is read. The done button is then swapped for a loader, inputs
 * are locked, and a SaveUserCoroutine runs in the activity's lifecycle scope. When the activity
 * may not modify the panel, an alert is shown instead and nothing is validated.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import app.contacts.ViewExtensionsKt;
import app.form.FormUtils;
import app.localstore.RealTranslationService;
import androidx.lifecycle.LifecycleOwnerKt;
import app.settings.temperature.ViewVisibilityKt;
import app.ui.binding.SignupFormBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.home.TopBar;
import com.selvozo.tc.ui.settings.users.UserDetailsActivity;
import com.selvozo.ui.widget.CustomArcButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
   public final int kind;
   /**
    * Cast in onClick to the type that kind expects, so a mismatch throws ClassCastException only
    * when the view is clicked.
    */
   public final Object target;

   public ActionClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch(this.kind) {
      case 0: {
         int stable = UserDetailsActivity.STABLE;
         UserDetailsActivity activity = (UserDetailsActivity)target;
         SignupFormBinding binding = activity.getBinding();
         if (activity.canModifyPanel) {
            TextInputEditText firstNameInput = binding.firstNameInput;
            Intrinsics.checkNotNullExpressionValue(firstNameInput, "firstNameInput");
            // The checks short-circuit: last name and phone are looked at only after the first
            // name passes, so a failing field stops every later check.
            if (FormUtils.validateRequiredLatin(firstNameInput, 2132017947, activity.getTranslationService())) {
               TextInputEditText lastNameInput = binding.lastNameInput;
               Intrinsics.checkNotNullExpressionValue(lastNameInput, "lastNameInput");
               if (FormUtils.validateRequiredLatin(lastNameInput, 2132018182, activity.getTranslationService())) {
                  TextInputEditText phoneInput = binding.phoneInput;
                  Intrinsics.checkNotNullExpressionValue(phoneInput, "phoneInput");
                  if (FormUtils.validatePhoneNumber(phoneInput, activity.getTranslationService())) {
                     TextInputEditText firstNameField = binding.firstNameInput;
                     Intrinsics.checkNotNullExpressionValue(firstNameField, "firstNameInput");
                     String firstName = ViewExtensionsKt.textOf(firstNameField);
                     String lastName = ViewExtensionsKt.textOf(lastNameInput);
                     String phone = ViewExtensionsKt.textOf(phoneInput);
                     CustomArcButton doneButton = binding.doneButton;
                     Intrinsics.checkNotNullExpressionValue(doneButton, "doneButton");
                     // The done button is hidden and inputs are disabled before the launch, so a
                     // second tap cannot start another save; nothing in this method turns them
                     // back on.
                     ViewVisibilityKt.setGone(doneButton);
                     Loader loader = binding.saveUserLoader;
                     Intrinsics.checkNotNullExpressionValue(loader, "saveUserLoader");
                     ViewVisibilityKt.setVisible(loader);
                     activity.setInputsEnabled(false);
                     // The coroutine gets the text captured above rather than the fields, and
                     // lifecycleScope cancels it if the activity is destroyed.
                     kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveUserCoroutine(activity, firstName, lastName, phone, binding, null));
                  }
               }
            }
         } else {
            // The cast assumes the activity's StringProvider is a RealTranslationService; the
            // neutral button has no listener, so it only dismisses the dialog.
            RealTranslationService service = (RealTranslationService)activity.getTranslationService();
            String title = service.getStringById(2132019245);
            String message = service.getStringById(2132019244);
            String neutral = service.getStringById(2132017264);
            new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                    .setIcon(android.R.drawable.ic_dialog_alert).setNeutralButton(neutral, null).show();
         }
         return;
      }
      default: {
         // Every kind other than 0 lands here, so target must be a Function0; its return value is
         // dropped.
         int stable = TopBar.STABLE;
         ((Function0)target).invoke();
         return;
      }
      }
   }
}
