/*
 * Runs one of four click actions, chosen by kind, on a target cast to the type that case expects.
 * Kind 0 enters the digit "4" on a VerifyPin screen, 1 finishes a ComponentList, and 2 opens an
 * SMS code dialog for an add-contact fragment. Any other kind navigates up from a
 * LocksSettingsFragment. A kind that does not match the target's class fails with
 * ClassCastException on click.
 */
package app.consent2;

import android.view.View;

import app.compose2.ErrorLogLambda;
import app.util.misc.ValueUtils;

import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactDialogFragment;
import com.selvozo.tc.ui.VerifyPin;
import com.selvozo.tc.ui.components.ComponentList;
import com.selvozo.tc.ui.settings.locks.LocksSettingsFragment;

import kotlin.reflect.KProperty;

import androidx.lifecycle.ViewModelProvider;
import com.selvozo.crow.onboarding.contacts.add.AddContactAction;
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactViewModel;
import kotlin.Unit;
import smscode.SmsCodeDialogKt;

public final class ViewClickListener implements View.OnClickListener {
    // Selects which screen's action this listener performs.
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    int defaultFlags = VerifyPin.DEFAULT_FLAGS;
                    ((VerifyPin) target).onDigitEntered("4");
                    return;
                }
            case 1:
                {
                    ((ComponentList) target).finish();
                    return;
                }
            case 2:
                {
                    OnBoardingAddContactDialogFragment fragment = (OnBoardingAddContactDialogFragment) target;
                    // The fragment's view model is the one its store already holds.
                    OnBoardingAddContactViewModel viewModel = new ViewModelProvider(fragment).get(OnBoardingAddContactViewModel.class);
                    // Each code entered in the dialog is sent to the view model as an
                    // SmsCodeEntered action. The other two callbacks are an ErrorLogLambda and a
                    // lambda that does nothing.
                    SmsCodeDialogKt.showSmsCodeDialog(fragment, code -> {
                        viewModel.getOnAction().invoke(new AddContactAction.SmsCodeEntered(code));
                        return Unit.INSTANCE;
                    }, new ErrorLogLambda(2), () -> Unit.INSTANCE);
                    return;
                }
            default:
                {
                    // Any kind other than 0 to 2, including negative ones, lands here. navigateUp
                    // runs on the controller found for the fragment.
                    ValueUtils.findNavController((LocksSettingsFragment) target).navigateUp();
                    return;
                }
        }
    }
}
