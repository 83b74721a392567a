package app.wifi.settings

import activation.ActivatePanelEvent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.lifecycle.viewModelScope
import app.contacts.setListViewHeightBasedOnChildren
import app.locks2.LockListAdapter
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import app.settings4.getLockLanguages
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.domain.branelor.model.CommunicationModel
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.models.error.ApiError
import com.selvozo.tc.ui.home.panel.ActivatePanelFragment
import com.selvozo.tc.ui.settings.locks.LocksSettingsFragment
import com.selvozo.tc.ui.settings.wifi.WifiSettingsFragment
import com.selvozo.trackingutils.CommunicationHubEvent
import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import com.selvozo.ui.people.permanent.list.PermanentUserListFragment
import kotlinx.coroutines.launch
import pincode.DeleteItem
import pincode.DigitItem
import pincode.EmptyItem
import pincode.ZeroItem
import results.Result

/**
 * Runs the callback selected by [index] against [target].
 */
class FragmentCallback(val index: Int, val target: Any?) : (Any?) -> Any? {

    /**
     * The index selects the branch, and target and value are cast unchecked for that branch. This
     * always returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val result = value as Result<*, *>
                val fragment = target as WifiSettingsFragment
                when (result) {
                    is Result.Success -> {
                        // Success starts a fresh network scan. Visibility is updated here only on
                        // failure.
                        fragment.refreshNetworks()
                    }

                    is Result.Failure -> {
                        fragment.showApiError(result.error as ApiError)
                        fragment.updateVisibility()
                    }
                }
            }
            1 -> {
                val viewModel = (target as PermanentUserListFragment).viewModel
                val tracker = viewModel.tracker
                tracker.track(PermanentUserState.Add.Start)
                tracker.track(PermanentUserState.Add.UserName)
                val model = PermanentUserDetailUiModel(state = StateUiModel.AddUserState.UserName)
                // The new user starts at the UserName step. Pin code length and phone prefix come
                // from the panel info.
                val newUser = model.copy(
                    systemAccess = model.systemAccess.copy(pinCodeLength = viewModel.panelInfo().pinCodeLength),
                    appAccess = model.appAccess.copy(phonePrefix = viewModel.panelInfo().defaultPhonePrefix)
                )
                viewModel.detailEvents.post(newUser)
            }
            2 -> {
                val scope = value as LazyGridScope
                val onKeyClick = target as (Any?) -> Unit
                // Digits 1 to 9, then an empty cell, zero and delete
                for (digit in 1 until 10) {
                    scope.item { DigitItem(digit, onKeyClick) }
                }
                scope.item { EmptyItem() }
                scope.item { ZeroItem(onKeyClick) }
                scope.item { DeleteItem(onKeyClick) }
            }
            3 -> (target as MiniAppsFragment).viewModel.onCommunicationClicked(
                value as CommunicationModel,
                CommunicationHubEvent.CommunicationHubAction.OpenFromMiniApps
            )
            4 -> {
                // Activated needs no action. target is cast only for an error.
                when (val event = value as ActivatePanelEvent) {
                    is ActivatePanelEvent.Error -> {
                        val fragment = target as ActivatePanelFragment
                        fragment.binding.activatePanelLoader.setGone()
                        fragment.showApiError(event.error)
                    }
                    ActivatePanelEvent.Activated -> Unit
                }
            }
            else -> {
                val panel = value as PanelModel
                val fragment = target as LocksSettingsFragment
                val binding = fragment.binding
                // The loader hides even when the panel has no locks, and the list layout is then
                // left as it was.
                binding.locksLoader.setGone()
                val locks = panel.locks
                if (locks != null) {
                    val context = fragment.context
                    // Without a context the adapter is skipped, but lock languages are still
                    // fetched.
                    if (context != null) {
                        val adapter = LockListAdapter(2131558626, context, Ng.s_2.E0(locks))
                        val list = binding.locksList
                        list.adapter = adapter
                        binding.layout.setVisible()
                        // This runs after the adapter is set, because the height is measured from
                        // the list's children.
                        setListViewHeightBasedOnChildren(list)
                    }
                }
                val viewModel = fragment.panelSettingsViewModel
                viewModel.viewModelScope.launch { getLockLanguages(viewModel) }
            }
        }
        return Unit
    }
}
