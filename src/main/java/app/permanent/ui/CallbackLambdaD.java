/*
 * Groups four no-argument callbacks over two captured values, whose types depend on kind. Kind 0
 * resolves two strings through a lookup function and shows a check-panel-state dialog for the
 * Disarmed status. Kind 1 handles leaving the EvdaVo screen. Kind 2 passes a key tag colour to a
 * callback. Any other kind dispatches a smart plug state change action and then navigates to the
 * EvdaVoAction route.
 */
package app.permanent.ui;

import app.ui2.ArmStatusAdapter;
import app.wifi.settings.ScreenCallback;
import app.panelstate.CheckPanelStateDialogKt;
import app.ui.evdavo.EvdaVoUiState;
import app.ui.evdavo.EvdaVoViewModel;
import app.automation.observer.RuleEventDispatcher;
import app.media.NavGraphRegistry;

import com.selvozo.crow.home.products.evdavo.EvdaVoFragment;
import com.selvozo.domain.automation.model.ActionTypeModel;
import com.selvozo.domain.keytags.model.KeyTagColor;
import com.selvozo.domain.panel.model.PanelArmStatusModel;
import com.selvozo.ui.people.permanent.list.PermanentUserListFragment;

import kotlin.Unit;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import automation.rules.RuleEditAction;
import app.automation3.AutomationDestination;

public final class CallbackLambdaD implements Function0 {

    public final int kind;

    public final Object first;

    public final Object second;

    public CallbackLambdaD(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // All four branches break and return this Unit, so callers never get a branch-specific
        // value.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.first;
                PermanentUserListFragment permanentUserListFragment = (PermanentUserListFragment) this.second;
                // first maps a resource id to text, and both results are cast to String, so it
                // must return strings for both ids. The dialog also receives a ScreenCallback and
                // an ArmStatusAdapter built for this fragment.
                CheckPanelStateDialogKt.showCheckPanelStateDialog(permanentUserListFragment, (String) function1.invoke(Integer.valueOf(2132017725)), (String) function1.invoke(Integer.valueOf(2132018746)), PanelArmStatusModel.Disarmed, new ScreenCallback(2, permanentUserListFragment), new ArmStatusAdapter(1));
                break;
            case 1:
                EvdaVoViewModel viewModel = ((EvdaVoFragment) this.first).getViewModel();
                // While the state is loading, the back action does nothing. Otherwise a changed
                // label updates the state and keeps the screen open, and an unchanged label pops
                // the back stack.
                if (!viewModel.getUiState().isLoading) {
                    if (viewModel.hasLabelChanged()) {
                        // The state is replaced with a copy of itself rather than navigating away;
                        // the copy receives false and true in its second and third argument slots.
                        viewModel.updateUiState(EvdaVoUiState.copyOf(viewModel.getUiState(), null, false, true, null, null, 27));
                    } else {
                        ((NavHostController) this.second).popBackStack();
                    }
                }
                break;
            case 2:
                ((Function1) this.first).invoke((KeyTagColor) this.second);
                break;
            default:
                RuleEditAction.EditRuleActionType editRuleActionType = new RuleEditAction.EditRuleActionType(ActionTypeModel.SmartPlugStateChange);
                ((RuleEventDispatcher) this.first).invoke(editRuleActionType);
                NavGraphRegistry.navigate((NavHostController) this.second, AutomationDestination.ActionDestination.EvdaVoActionDestination.EvdaVoAction.INSTANCE.route);
                break;
        }
        return unit;
    }
}
