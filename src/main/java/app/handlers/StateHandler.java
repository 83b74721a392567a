/*
 * Single-argument callback that routes delivered UI state to a screen, with the branch picked by a
 * type code fixed at construction. Most branches act on the target and return Unit; type 1 instead
 * works as a factory and returns the created view model. The branches toggle a loader against a
 * list, open SMS code or PIN dialogs, report a laid-out x position, navigate with an SMS code,
 * show a failure snackbar, and drive the disarm steps before an automation rule edit. Unknown
 * states throw NoWhenBranchMatchedException.
 */
package app.handlers;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.zalvivio.ZalviVioDialogKt;
import app.automation.rules.DraraRixAction;
import app.automation.rules.DraraRixViewModel;
import app.automation.rules.DisarmState;
import app.automation.rules.PanelDisarmedResumeSuspendLambda;
import app.automation.rules.RuleEditOperation;
import app.automation.ui2.AutomationFragmentBase;
import app.callbacks2.PermanentUserFragmentArgs;
import app.callbacks2.SwitchLambda;
import app.callbacks2.UiEventHandler;
import kotlinx.coroutines.BuildersKt;
import app.functions.UnaryCallback;
import kotlin.NoWhenBranchMatchedException;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import app.onboarding.ui.OnboardingActionHandler;
import app.settings.temperature.ViewVisibilityKt;
import smscode.SmsCodeDialogKt;
import smscode.SmsCodeResult;
import app.systemaccess.SmsCodeHandler;
import app.ui.binding.BaseItemListBinding;
import app.ui.widget.SnackbarStyler;
import app.util.misc.ValueUtils;
import androidx.fragment.app.FragmentKt;
import wifi.hilt.DisconnectingResultListener;

import com.google.android.material.snackbar.Snackbar;
import com.selvozo.commons.views.Loader;
import com.selvozo.crow.home.settings.wifi.WiFiSettingsOverviewFragment;
import com.selvozo.crow.onboarding.contacts.list.OnBoardingContactsFragment;
import com.selvozo.domain.wifi.model.PanelIdAndSmsCode;
import com.selvozo.tc.ui.controls.ItemList;
import com.selvozo.ui.panelstate.model.PinEvent;
import com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

import kotlin.Unit;

public final class StateHandler implements UnaryCallback {

    /**
     * Values 0 to 5 select the matching case; any other value treats the argument as a DisarmState
     * and the target as an AutomationFragmentBase.
     */
    public final int type;
    public final Object target;

    public StateHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        switch (type) {
            case 0 -> {
                Boolean bool = (Boolean) obj;
                // True means loading: the list is hidden and the loader shown; false reverses
                // both.
                if (bool.booleanValue()) {
                    ItemList itemList = ((BaseItemListBinding) target).itemList;
                    ViewVisibilityKt.setGone(itemList);
                    Loader loader = ((BaseItemListBinding) target).loader;
                    ViewVisibilityKt.setVisible(loader);
                } else {
                    Loader loader = ((BaseItemListBinding) target).loader;
                    ViewVisibilityKt.setGone(loader);
                    ItemList itemList = ((BaseItemListBinding) target).itemList;
                    ViewVisibilityKt.setVisible(itemList);
                }
            }
            case 1 -> {
                PermanentUserDetailViewModel.AssistedFactory assistedFactory = (PermanentUserDetailViewModel.AssistedFactory) obj;
                PermanentUserFragmentArgs permanentUserFragmentArgs = ((PermanentUserFragment) target).getSharedViewModel();
                // This is the only branch that returns something other than Unit: the view model
                // built for the user in the fragment's shared arguments.
                return assistedFactory.create(permanentUserFragmentArgs.getUser());
            }
            case 2 -> {
                String password = (String) obj;
                TwentyFourHoursUserFragment fragment = (TwentyFourHoursUserFragment) target;
                // The incoming string is handed to SmsCodeHandler type 0 along with the fragment;
                // the last argument is a no-op that returns Unit.
                SmsCodeDialogKt.showSmsCodeDialog(fragment, new SmsCodeHandler(0, fragment, password), new SwitchLambda(2), () -> Unit.INSTANCE);
            }
            // The float x is cast to int, which truncates toward zero: x = 12.7 gives 12 and x =
            // -3.5 gives -3.
            case 3 ->
                    // The x coordinate is packed as float bits in the upper 32 bits
                    ((UnaryCallback) target).invoke(Integer.valueOf((int) Float.intBitsToFloat((int) (androidx.compose.ui.layout.LayoutCoordinatesKt.positionInRoot((androidx.compose.ui.layout.LayoutCoordinates) obj) >> 32))));
            case 4 -> {
                PanelIdAndSmsCode idAndSmsCode = (PanelIdAndSmsCode) obj;
                // Only the value of the second component, the SMS code, is used.
                String smsCode = idAndSmsCode.component2().getValue();
                WiFiSettingsOverviewFragment fragment = (WiFiSettingsOverviewFragment) target;
                UiEventHandler uiEventHandler = new UiEventHandler(4, fragment);
                // The result listener is registered before navigating, so a result posted under
                // this key after navigation reaches UiEventHandler type 4.
                FragmentKt.setFragmentResultListener(fragment, "disconnecting-loader-dialog-key", new DisconnectingResultListener(uiEventHandler));
                NavController navController = ValueUtils.findNavController(fragment);
                // Positional NavOptions: single-top is on, and each -1 leaves the pop-up target
                // and the four animations unset.
                NavOptions options = new NavOptions(true, false, -1, false, false, -1, -1, -1, -1);
                NavDestination accentItem = navController.getCurrentDestination();
                // Navigates only if the current destination defines this action;
                // NavController.navigate would otherwise throw, so a stale or repeated event is
                // skipped quietly.
                if (accentItem != null && accentItem.getAction(2131362587) != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("smsCode", smsCode);
                    navController.navigate(2131362587, bundle, options);
                }
            }
            case 5 -> {
                SmsCodeResult.Failure failure = (SmsCodeResult.Failure) obj;
                View view = ((OnBoardingContactsFragment) target).getBinding().root;
                // Duration 0 is Snackbar.LENGTH_LONG; the failure's details are not shown, only a
                // fixed message.
                Snackbar snackbar = Snackbar.make(view, view.getResources().getText(2132018604), 0);
                SnackbarStyler.applyTheme(snackbar);
                snackbar.show();
            }
            default -> {
                DisarmState disarmState = (DisarmState) obj;
                AutomationFragmentBase automationFragmentBase = (AutomationFragmentBase) target;
                // An armed panel asks for confirmation first; Yes carries the pending rule
                // operation, and No is a stateless singleton.
                if (disarmState instanceof DisarmState.PanelIsArmed) {
                    DisarmState.PanelIsArmed panelIsArmedOperation = (DisarmState.PanelIsArmed) disarmState;
                    RuleEditOperation operation = panelIsArmedOperation.getOperation();
                    DraraRixAction.DisarmPanelClickedYes disarmPanelClickedYes = new DraraRixAction.DisarmPanelClickedYes(operation);
                    DraraRixAction.DisarmPanelClickedNo disarmPanelClickedNo = DraraRixAction.DisarmPanelClickedNo.INSTANCE;
                    automationFragmentBase.showConfirmationDialog(2132017760, 2132017257, 2132017751, disarmPanelClickedYes, null, null, 2132017553, disarmPanelClickedNo);
                } else if (disarmState instanceof DisarmState.LetsDisarmPanel) {
                    DisarmState.LetsDisarmPanel letsDisarmPanel = (DisarmState.LetsDisarmPanel) disarmState;
                    PinEvent.Arming.Disarm disarm = PinEvent.Arming.Disarm.INSTANCE;
                    RuleEditOperation operation = letsDisarmPanel.getOperation();
                    // A PIN of the panel's code length is requested; OnboardingActionHandler type
                    // 2 is built with the fragment and the pending operation.
                    OnboardingActionHandler onDisarmActionEntered = new OnboardingActionHandler(2, automationFragmentBase, operation);
                    ZalviVioDialogKt.showZalviVioDialog(automationFragmentBase, letsDisarmPanel.getPanelCodeLength(), disarm, onDisarmActionEntered);
                } else if (disarmState instanceof DisarmState.PanelIsDisarmedResumeOperation) {
                    DraraRixViewModel viewModel = automationFragmentBase.getViewModel();
                    RuleEditOperation operation = ((DisarmState.PanelIsDisarmedResumeOperation) disarmState).getOperation();
                    // The panel is already disarmed: the resume coroutine is launched and the
                    // operation is executed right away, both on the same view model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PanelDisarmedResumeSuspendLambda(viewModel));
                    viewModel.executeAction(operation);
                } else if (!disarmState.equals(DisarmState.Idle.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
