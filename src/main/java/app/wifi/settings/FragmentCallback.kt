/*
 * Dispatches on a fixed index to one of four fragment actions, casting the untyped target and
 * value to the types each branch expects. Branch 0 handles a wifi request result on the wifi
 * settings screen. Branch 1 starts adding a permanent user. Branch 3 forwards a communication
 * item, and branch 11 dials customer service. Any other index does nothing, and every call returns
 * Unit.
 */
package app.wifi.settings

import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.crow.planned.presentation.ui.fragment.PlannedInstallationFragment
import misc.dialCustomerService
import com.selvozo.domain.branelor.model.CommunicationModel
import com.selvozo.models.error.ApiError
import com.selvozo.tc.ui.settings.wifi.WifiSettingsFragment
import com.selvozo.trackingutils.CommunicationHubEvent
import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import com.selvozo.ui.people.permanent.list.PermanentUserListFragment
import result.Result

/**
 * Runs the callback selected by [index] against [target].
 */
class FragmentCallback(val index: Int, val target: Any?) : (Any?) -> Any? {

    /**
     * A target or value of the wrong type throws ClassCastException at the cast in the chosen
     * branch.
     */
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val result = value as Result<*, *>
                val fragment = target as WifiSettingsFragment
                when (result) {
                    is Result.Success -> {
                        fragment.refreshNetworks()
                    }

                    is Result.Failure -> {
                        // The failure's error is cast to ApiError and shown, and visibility is
                        // refreshed only after that.
                        fragment.showPanelError(result.error as ApiError)
                        fragment.updateVisibility()
                    }
                }
            }
            1 -> {
                val viewModel = (target as PermanentUserListFragment).viewModel
                val tracker = viewModel.trackingUtil
                // Two tracking events are recorded, Start then Name, before the model is posted.
                // The value is ignored in this branch.
                tracker.onError(PermanentUserState.AddingState.Start)
                tracker.onError(PermanentUserState.AddingState.Name)
                val model = PermanentUserDetailUiModel(permanentUserState = StateUiModel.AddUserState.UserName)
                // The default model takes its PIN code length and phone prefix from the home UI
                // model.
                val newUser = model.copy(
                    systemAccess = model.systemAccess.copy(codeLength = viewModel.getHomeUiModel().pinCodeLength),
                    appAccess = model.appAccess.copy(prefix = viewModel.getHomeUiModel().defaultPhonePrefix)
                )
                // LiveData.postValue hands the model to observers on the main thread, so this
                // branch does not have to run on it.
                viewModel.permanentUserDetail.postValue(newUser)
            }
            3 -> (target as MiniAppsFragment).viewModel.handleCommunicationAction(
                value as CommunicationModel,
                CommunicationHubEvent.CommunicationHubAction.HomeCtaAction
            )
            // The value must be a String. requireContext throws if the fragment is not attached.
            11 -> (target as PlannedInstallationFragment).requireContext().dialCustomerService(value as String)
        }
        return Unit
    }
}
