package app.systemaccess;

import Z.l0_2;

import Zg.l_2;

import app.automation.observer.RuleDialogFragment;
import app.compose2.PasswordDialogKt;
import app.handlers.StateHandler;

import androidx.lifecycle.m0_2;

import app.util.misc.ValueUtils;

import automation.rules.DraraRixViewModel;
import automation.rules.DeleteTimeBasedRuleAction;

import com.selvozo.crow.planned.presentation.ui.fragment.TimeSlotsFragment;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

import kotlin.Unit;

/**
 * Handles one event kind per id. target is cast to the class that the case expects.
 */
public final class ScreenEventHandler implements l_2 {
    public final Object target;
    public final int id;

    public ScreenEventHandler(int requestId, Object handler) {
        this.id = requestId;
        this.target = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (id) {
            // getClass() makes a null Boolean throw; the Boolean's value is not read.
            case 0:
                ((Boolean) obj).getClass();
                TwentyFourHoursUserFragment screen = (TwentyFourHoursUserFragment) target;
                // Starts the password flow with StateHandler type 2 for the same fragment.
                l_2 dialogHandler = new StateHandler(2, screen);
                PasswordDialogKt.showPasswordDialog(dialogHandler, screen);
                return Unit.INSTANCE;
            // Case 1 launches DeleteTimeBasedRuleAction from the fragment's view model.
            case 1:
                ((Boolean) obj).getClass();
                RuleDialogFragment fragment = (RuleDialogFragment) target;
                DraraRixViewModel viewModel = fragment.getViewModel();
                ni.e_2.c(
                        m0_2.a(viewModel),
                        null,
                        null,
                        new DeleteTimeBasedRuleAction(viewModel, null),
                        3);
                return Unit.INSTANCE;
            // Case 2 ignores its Unit argument and calls g() on the fragment's nav controller.
            case 2:
                Unit ignored = (Unit) obj;
                TimeSlotsFragment fragment2 = (TimeSlotsFragment) target;
                ValueUtils.findNavController(fragment2).g();
                return Unit.INSTANCE;
            // Any other id stores the incoming String in the state held by target.
            default:
                String value = (String) obj;
                ah.k.f(value, "it");
                ((l0_2) target).setValue(value);
                return Unit.INSTANCE;
        }
    }
}
