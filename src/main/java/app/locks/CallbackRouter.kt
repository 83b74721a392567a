/*
 * Routes one untyped argument to one of eight behaviours picked by `kind`, casting both the
 * argument and `target` to the types that branch expects. The branches update the selected lock's
 * autolock flag, update a contact name, handle notification settings, select a permission tab,
 * drive list refreshing, remove an account, or toast an SMS code result. A `kind` that does not
 * match the argument or target fails at the cast with an exception. Every `kind` outside 0–6 falls
 * into the SMS code branch.
 */
package app.locks

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.contacts.steps.ContactStepsFragment
import app.media.smsCodeErrorMessageId
import com.selvozo.crow.account.presentation.ui.home.AccountHomeFragment
import com.selvozo.crow.home.products.locks.LocksViewModel
import com.selvozo.crow.home.settings.notifications.NotificationSettingsFragment
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsAction
import com.selvozo.tc.ui.home.panel.WorkingPanelFragment
import com.selvozo.tc.ui.panel.ProductLists
import com.selvozo.tc.ui.settings.DirectionsFragment
import com.selvozo.tc.ui.settings.SmsCodeState
import com.selvozo.trackingutils.AccountActionsSas
import com.selvozo.ui.people.appuser.model.AppUserPermissionLevelUiModel
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import kotlinx.coroutines.launch

// Single-argument callback whose behaviour is chosen by [kind].
class CallbackRouter(val kind: Int, val target: Any) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Reads the selection at call time and sends back a copy with only `autolockEnabled`
            // changed.
            0 -> run {
                val isLocked = p1 as Boolean
                val model = target as LocksViewModel
                val currentSelected = model.selectedDoorLockModel.value
                // With no lock selected the copy is null, so selectLock is called with null.
                model.selectDoorLockModel(currentSelected?.copy(autolockEnabled = isLocked))
            }
            1 -> run {
                val name = p1 as UserNameUiModel
                val instance = target as ContactStepsFragment
                instance.contactViewModel.updateContactDetail(name)
            }
            2 -> run {
                val action = p1 as NotificationsSettingsAction
                val fragment = target as NotificationSettingsFragment
                // Only `SystemNotifications` is handled here by opening the platform screen; every
                // other action goes to the view model unchanged.
                if (action == NotificationsSettingsAction.SystemNotifications) {
                    val sdk = android.os.Build.VERSION.SDK_INT
                    // Below API 26 the system notifications action does nothing, and no fallback
                    // runs.
                    if (sdk >= android.os.Build.VERSION_CODES.O) {
                        val intent = android.content.Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("android.provider.extra.APP_PACKAGE", fragment.context?.packageName)
                        // `FLAG_ACTIVITY_NEW_TASK` starts the settings screen as its own task, and
                        // the package extra selects this app's page.
                        fragment.startActivity(intent)
                    }
                } else {
                    fragment.viewModel.onAction(action)
                }
            }
            // The Boolean is only type-checked and its value is ignored, so any true or false
            // selects the regular access tab.
            3 -> run {
                p1 as Boolean
                // Generic parameters are erased, so this cast only checks that `target` is a
                // one-argument function.
                val onTabSelected = target as (AppUserPermissionLevelUiModel) -> Unit
                onTabSelected(AppUserPermissionLevelUiModel.REGULAR_ACCESS)
            }
            4 -> run {
                val isRefreshing = p1 as Boolean
                val binding = (target as WorkingPanelFragment).binding
                val productListsSwipeLayout = binding.refreshLayout
                // The swipe spinner mirrors the flag exactly, so false hides it.
                productListsSwipeLayout.setRefreshing(isRefreshing)
            }
            5 -> run {
                val isRefreshing = p1 as Boolean
                val fragment = target as ProductLists
                fragment.loadLocks(isRefreshing)
            }
            6 -> run {
                val smsCode = p1 as String
                val instance = target as AccountHomeFragment
                val viewModel = instance.viewModel
                // An error event for account removal is recorded on every call, before removal has
                // even started.
                viewModel.trackingUtil.onError(AccountActionsSas.RemoveAccount)
                // Launching in `viewModelScope` ties the removal to the view model's lifetime
                // rather than the fragment's.
                viewModel.viewModelScope.launch {
                    viewModel.removeAccount(smsCode)
                }
            }
            else -> run {
                // The SMS code result branch also serves every unknown `kind`.
                val state = p1 as SmsCodeState
                val fragment = target as DirectionsFragment
                when (state) {
                    is SmsCodeState.Success -> Toast.makeText(
                        fragment.context,
                        2132018816,
                        Toast.LENGTH_SHORT
                    ).show()
                    is SmsCodeState.Error -> {
                        // Maps the specific SMS error to the string resource shown in the toast.
                        val errorId = smsCodeErrorMessageId(state.smsCodeError)
                        Toast.makeText(fragment.context, errorId, Toast.LENGTH_SHORT).show()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
