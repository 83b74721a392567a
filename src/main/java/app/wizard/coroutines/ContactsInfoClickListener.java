/*
 * Dispatches a click by kind to one of three unrelated targets. Kind 0 opens
 * WizardContactsActivity from a WizardContactsInfoActivity. Kind 1 acts on the directions state of
 * an OnBoardingDirectionsFragment. Any other kind appends "2" to a CodePanelFragment. The target
 * is stored as Object and cast on each click, so it must match the kind given at construction.
 */
package app.wizard.coroutines;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.account.validation.Directions2;
import app.account.validation.DirectionsError;
import codepanel.CodePanelFragment;
import app.fragment.DispatchLambda;
import app.onboarding3.UiState;
import app.people.userdetail.UserDetailDispatch;
import result.FieldErrorList;
import result.Result;
import smscode.SmsCodeDialogKt;

import androidx.core.os.BundleKt;

import com.selvozo.crow.onboarding.directions.OnBoardingDirectionsFragment;
import com.selvozo.tc.ui.wizard.WizardContactsActivity;
import com.selvozo.tc.ui.wizard.WizardContactsInfoActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.reflect.KProperty;

public final class ContactsInfoClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ContactsInfoClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch(this.kind) {
      case 0:
         int defaultCode = WizardContactsInfoActivity.DEFAULT_CODE;
         // Only the context is needed; the new screen starts with no extras and no result request.
         Context context = (WizardContactsInfoActivity)target;
         context.startActivity(new Intent(context, WizardContactsActivity.class));
         break;
      case 1:
         KProperty<?>[] properties = OnBoardingDirectionsFragment.$$delegatedProperties;
         OnBoardingDirectionsFragment fragment = (OnBoardingDirectionsFragment)target;
         UiState uiState = (UiState)fragment.getViewModel().getDirectionsLiveData().getValue();
         // A null state, before the live data holds a value, makes the click do nothing.
         if (uiState != null) {
            Result<FieldErrorList<DirectionsError>, Directions2> directions = uiState.directions;
            boolean hasDirections;
            // Directions count as present only for a Success, decided from its text. A Failure
            // counts as absent, and any other Result subtype throws.
            if (directions instanceof Result.Success) {
               hasDirections = !fi.r_2.Q(((Directions2)((Result.Success)directions).value).text);
            } else {
               if (!(directions instanceof Result.Failure)) {
                  throw new Mg.l_2(0);
               }
               hasDirections = false;
            }

            // With directions present the SMS code dialog is shown; otherwise the call below gets
            // a fixed id and an empty bundle.
            if (hasDirections) {
               SmsCodeDialogKt.showSmsCodeDialogWith(fragment, new UserDetailDispatch(4, fragment), new DispatchLambda(4), 4);
            } else {
               v2.w_2 navController = Bg.a_2.f(fragment);
               // bundleOf over a zero-length pair array builds an empty Bundle.
               Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
               navController.d(2131362347, bundle, null);
            }
         }
         break;
      default:
         CodePanelFragment.addChar((CodePanelFragment)target, "2");
      }

   }
}
