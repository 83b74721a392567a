/*
 * Implements functions.Function1, with lambdaId choosing one of three behaviours and the two
 * fields taking their meaning from that choice. Id 0 reacts to phone-number input events by
 * opening the country-code picker. Id 1 handles a dialog's confirm or cancel result for a
 * time-based rule. It notifies the view model, starts a rule update and records a tracking event.
 * Any other id maps a NavBackStackEntry through a Navigator: it returns the same entry, a new one
 * built by the navigator state, or null.
 */
package addcontact;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import automation.rules.DraraRixViewModel;
import drararix.RuleUpdate;
import drararix.UpdateRuleCoroutine;

import app.binding.AddContactBinding;

import callbacks.MergedCallback;

import com.selvozo.crow.home.products.automation.v2.fragments.DraraRixFragment;
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactDialogFragment;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;
import com.selvozo.trackingutils.TrackingEvent;
import com.selvozo.ui.people.dialog.countrycode.CountryCodePickerDialog;
import com.selvozo.ui.people.view.PhoneNumberInputView;

import functions.Function1;

import kotlin.Unit;

import navigation.NavBackStackEntry;
import navigation.NavDestination;
import navigation.NavOptions;
import navigation.Navigator;

public final class SwitchingFunction1 implements Function1 {
    public final int lambdaId;
    /**
     * Holds the OnBoardingAddContactDialogFragment for id 0, the DraraRixFragment for id 1 and the
     * Navigator otherwise.
     */
    public final Object first;
    /**
     * Holds the AddContactBinding for id 0, the TimeBasedRuleModel for id 1 and the NavOptions
     * otherwise.
     */
    public final Object second;

    public SwitchingFunction1(int lambdaId, Object first, Object second) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.lambdaId) {
            case 0:
                {
                    PhoneNumberInputView.Event event = (PhoneNumberInputView.Event) p1;
                    // Only the country-code click does anything here. Every other event is ignored
                    // and Unit is returned.
                    if (event.equals(PhoneNumberInputView.Event.CountryCodeClicked.instance)) {
                        // MergedCallback gets the binding together with the selector 6, and is
                        // passed to the picker as the listener.
                        MergedCallback listener = new MergedCallback(6, (AddContactBinding) this.second);
                        OnBoardingAddContactDialogFragment fragment = (OnBoardingAddContactDialogFragment) this.first;
                        CountryCodePickerDialog.Companion.show(listener, fragment);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) p1;
                    DraraRixFragment fragment = (DraraRixFragment) this.first;
                    // onConfirmed runs only when the dialog returned true. onDialogClosed, the
                    // rule update and the tracking call below all run either way.
                    if (booleanValue) {
                        fragment.getViewModel().onConfirmed();
                    }
                    fragment.getViewModel().onDialogClosed();
                    DraraRixViewModel viewModel = fragment.getViewModel();
                    TimeBasedRuleModel rule = (TimeBasedRuleModel) this.second;
                    // The toggle value is whether the rule's getEvdaVo collection has any
                    // elements. A rule with two entries gives Toggle(true), and an empty one gives
                    // Toggle(false).
                    boolean hasEvdaVo = !rule.getEvdaVo().isEmpty();
                    RuleUpdate.Toggle update = new RuleUpdate.Toggle(hasEvdaVo);
                    // UpdateRuleCoroutine gets the view model, the rule, the flag true and the
                    // toggle, and is passed along with the view model's scope.
                    ni.e_2.c(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new UpdateRuleCoroutine(viewModel, rule, true, update, null), 3);
                    viewModel.trackEvent(TrackingEvent.Automation.RuleUpdated.INSTANCE, null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) p1;
                    NavDestination destination = backStackEntry.destination;
                    // An entry without a destination maps to null.
                    if (destination != null) {
                        A2.e_2 entryImpl = backStackEntry.A;
                        Bundle arguments = entryImpl.a();
                        NavOptions navOptions = (NavOptions) this.second;
                        Navigator navigator = (Navigator) this.first;
                        NavDestination navigated = navigator.c(destination, arguments, navOptions);
                        if (navigated != null) {
                            // If the destination is unchanged, the original entry is returned as
                            // is, so no new back stack entry is made.
                            if (navigated.equals(destination)) {
                                return backStackEntry;
                            }
                            // A different destination gets a fresh entry from the navigator state.
                            // Its arguments are the entry's bundle with the new destination's
                            // defaults added.
                            return navigator.getState().createBackStackEntry(navigated, navigated.addInDefaultArgs(entryImpl.a()));
                        }
                    }
                    return null;
                }
        }
    }
}
