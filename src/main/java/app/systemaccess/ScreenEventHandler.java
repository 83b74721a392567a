/*
 * Function1 whose id decides how the argument and the captured target are used. Id 0 opens a
 * password dialog on a TwentyFourHoursUserFragment with a StateHandler of type 2. Id 1 launches a
 * DeleteTimeBasedRuleAction through ni.e_2.c on a RuleDialogFragment's view model scope, and id 2
 * calls g on the NavController found for a TimeSlotsFragment. Any other id stores a non-null
 * string into a MutableState.
 */
package app.systemaccess;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import app.automation.observer.RuleDialogFragment;
import app.compose2.PasswordDialogKt;
import app.handlers.StateHandler;

import androidx.lifecycle.ViewModelKt;

import app.util.misc.ValueUtils;

import automation.rules.DraraRixViewModel;
import automation.rules.DeleteTimeBasedRuleAction;

import com.selvozo.crow.planned.presentation.ui.fragment.TimeSlotsFragment;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

import kotlin.Unit;

public final class ScreenEventHandler implements Function1 {
    public final Object target;
    public final int id;

    public ScreenEventHandler(int requestId, Object handler) {
        this.id = requestId;
        this.target = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (id) {
            // The getClass call only forces the cast: a null argument throws NullPointerException
            // there, while true and false are treated alike.
            case 0:
                ((Boolean) obj).getClass();
                TwentyFourHoursUserFragment screen = (TwentyFourHoursUserFragment) target;
                Function1 dialogHandler = new StateHandler(2, screen);
                PasswordDialogKt.showPasswordDialog(dialogHandler, screen);
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).getClass();
                RuleDialogFragment fragment = (RuleDialogFragment) target;
                DraraRixViewModel viewModel = fragment.getViewModel();
                ni.e_2.c(
                        ViewModelKt.getViewModelScope(viewModel),
                        null,
                        null,
                        new DeleteTimeBasedRuleAction(viewModel, null),
                        3);
                return Unit.INSTANCE;
            case 2:
                Unit ignored = (Unit) obj;
                TimeSlotsFragment fragment2 = (TimeSlotsFragment) target;
                ValueUtils.findNavController(fragment2).g();
                return Unit.INSTANCE;
            default:
                String value = (String) obj;
                // A null string throws before the state is touched, so this path never stores
                // null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                ((MutableState) target).setValue(value);
                return Unit.INSTANCE;
        }
    }
}
