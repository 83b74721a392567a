package app.handlers

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.automation.rules.DisarmState
import app.automation.rules.DraraRixAction
import app.automation.rules.PanelDisarmedResumeSuspendLambda
import app.automation.ui2.AutomationFragmentBase
import app.zalvivio.ZalviVioResult
import app.zalvivio.showZalviVioDialog
import com.selvozo.ui.panelstate.model.PinEvent
import kotlinx.coroutines.launch
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.R
import com.selvozo.crow.home.settings.wifi.WiFiSettingsOverviewFragment
import com.selvozo.crow.home.settings.wifi.WifiOperationResult
import com.selvozo.domain.wifi.model.PanelIdAndSmsCode

/**
 * Source form of the kept-out R8-merged StateHandler.java, under the name its callers call, for the
 * kinds whose callers are in the build: any kind other than 0-5 observes the automation screens' DisarmState
 * (AutomationFragmentBase, kind 6). An armed panel asks whether to disarm it before the rule operation; a panel
 * reported disarmed resumes the pending operation. LetsDisarmPanel follows the "yes" answer (DisarmPanelParameters):
 * the code dialog disarms the panel, and its success hands the pending operation back as disarmed (the code's kind 2
 * of the absent OnboardingActionHandler, written here). Kind 4 (panel Wi-Fi): the Wi-Fi overview's
 * disconnect conditions are met; the disconnecting loader opens with the SMS code. The listener (the kept-out
 * DisconnectingResultListener, then UiEventHandler kind 4) hands a result to the overview's snackbar, which shows a
 * message for a failure only: the loader's error closes the sheet with the failure (DisconnectingLoaderFragment's
 * handleDismiss, the source form of the kept-out magnets/MultiAction kind 4). A success closes the sheet without a
 * result (its sender, PermissionFlowHandler's last kind, is R8-merged and kept out; the fragment's given observer only
 * closes it) and shows in the overview's list, with no message in the code's own mapping either way.
 */
class StateHandler(val type: Int, val target: Any) : Observer<Any?>, (Any?) -> Unit {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (type) {
            4 -> onWiFiDisconnectConditionsMet(value as PanelIdAndSmsCode, target as WiFiSettingsOverviewFragment)
            in 0..5 -> throw UnsupportedOperationException("StateHandler kind $type is in the kept-out StateHandler.java")
            else -> onDisarmState(value as DisarmState, target as AutomationFragmentBase)
        }
    }

    private fun onDisarmState(state: DisarmState, fragment: AutomationFragmentBase) {
        when (state) {
            is DisarmState.PanelIsArmed -> fragment.showConfirmationDialog(
                titleRes = R.string.state_handler_show_confirmation_dialog_0260,
                messageRes = R.string.rule_details_page_wrapper_disarm_error_timeout,
                positiveTextRes = R.string.state_handler_show_confirmation_dialog,
                positiveAction = DraraRixAction.DisarmPanelClickedYes(state.operation),
                negativeTextRes = R.string.consent_click_listener_set_negative_button,
                negativeAction = DraraRixAction.DisarmPanelClickedNo,
            )
            is DisarmState.PanelIsDisarmedResumeOperation -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { PanelDisarmedResumeSuspendLambda(viewModel)(this) }
                viewModel.executeAction(state.operation)
            }
            is DisarmState.LetsDisarmPanel -> fragment.showZalviVioDialog(state.panelCodeLength, PinEvent.Arming.Disarm) { result ->
                val viewModel = fragment.viewModel
                if (result == ZalviVioResult.Success) {
                    viewModel.viewModelScope.launch { viewModel.emitDisarmState(DisarmState.PanelIsDisarmedResumeOperation(state.operation)) }
                }
            }
            DisarmState.Idle -> Unit
        }
    }

    private fun onWiFiDisconnectConditionsMet(idAndSmsCode: PanelIdAndSmsCode, fragment: WiFiSettingsOverviewFragment) {
        val smsCode = idAndSmsCode.smsCode.value
        // The result listener is registered before navigating, so it is in place when the loader reports back.
        fragment.setFragmentResultListener("disconnecting-loader-dialog-key") { _, bundle ->
            val result = BundleCompat.getParcelable(bundle, "disconnecting-loader-dialog-result", WifiOperationResult::class.java)
                ?: WifiOperationResult.Failure
            fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.emitConnectResult(result) }
        }
        val navController = fragment.findNavController()
        val options = NavOptions.Builder().setLaunchSingleTop(true).build()
        // Only when the current destination holds the action; otherwise the code is dropped without a message.
        if (navController.currentDestination?.getAction(R.id.action_wiFiSettingsOverviewFragment_to_disconnectingLoaderFragment) != null) {
            val arguments = Bundle()
            arguments.putString("smsCode", smsCode)
            navController.navigate(R.id.action_wiFiSettingsOverviewFragment_to_disconnectingLoaderFragment, arguments, options)
        }
    }
}
