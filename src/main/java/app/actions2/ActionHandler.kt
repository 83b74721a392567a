/*
 * Packs thirteen numbered callbacks and one fallback into a single function object. The kind,
 * fixed when the object is built, picks the branch, and target carries whatever that branch acts
 * on: a descriptor, fragment, view model, focus manager, string, lock status or another lambda.
 * invoke casts both target and its argument to the types the branch expects, so a mismatched
 * pairing fails with a cast exception. Kinds 0 and 6 return a String, kind 11 returns an updated
 * LockDto, and every other branch returns Unit.
 */
package app.actions2

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.dialog.terms.showTermsDialog
import com.selvozo.crow.dialog.dalsatro.DalsaTro
import com.selvozo.crow.dialog.dalsatro.DalsaTroDialogFragment
import com.selvozo.crow.dialog.dalsatro.DalsaTroFlow
import com.selvozo.crow.dialog.dalsatro.DalsaTroResult
import com.selvozo.crow.home.CrowHomeFragment
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.models.LockDto
import com.selvozo.models.LockStatus
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.tc.ui.home.panel.ErrorPanelFragment
import com.selvozo.ui.people.appuser.list.AppUserListFragment
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import com.selvozo.ui.people.appuser.model.AppUserStateUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.SystemAccessTcUiModel
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserViewModel
import app.home.products.NavigateToDalsaTroAction
import app.alarm.state.EventHistory
import demo.data.DemoDateTimes
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import app.home.HomeNavigationEvent
import navigation.navigateToDalsaTro
import com.selvozo.R

// Runs one of several callbacks, chosen by kind, against the captured target
class ActionHandler(val kind: Int, val target: Any?) : (Any?) -> Any? {


    /**
     * The argument's expected type depends on kind: an Int for 0 and the fallback, a Boolean for 2
     * and 8, and a model, semantics receiver, projection, event or lock for 1, 5, 6, 9 and 11.
     * Kinds 3, 4, 7, 10 and 12 ignore it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        return when(kind) {
            0 -> {
                // Renders one element as "name: serialName". For example, if element 0 is named id
                // and its descriptor's serialName is kotlin.Int, index 0 gives "id: kotlin.Int".
                val index = p0 as Int
                val descriptor = target as SerialDescriptor
                "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }
            1 -> {
                val model = p0 as SystemAccessTcUiModel
                (target as PermanentUserTcFragment).viewModel.updateUserState(systemAccess = model)
                Unit
            }
            2 -> {
                // true maps to ACCEPTED and false to DECLINED.
                val result = if (p0 as Boolean) DalsaTroResult.ACCEPTED else DalsaTroResult.DECLINED
                val fragment = target as DalsaTroDialogFragment
                // The dialog first navigates up. It then publishes the result in a bundle under
                // the result key, sent with the request key.
                fragment.findNavController().navigateUp()
                fragment.setFragmentResult("video-consent-dialog-result", bundleOf("video-consent-result" to result))
                Unit
            }
            3 -> {
                (target as TwentyFourHoursUserViewModel).activateUser()
                Unit
            }
            4 -> {
                (target as CrowHomeFragment).viewModel.refreshPanelStatus(true)
                Unit
            }
            5 -> {
                (p0 as SemanticsPropertyReceiver).contentDescription = target as String
                Unit
            }
            6 -> {
                    val projection = p0 as KTypeProjection
                    val variance = projection.variance
                    // A null variance marks a star projection, which renders as "*" without
                    // looking at the type.
                    if (variance == null) {
                        "*"
                    } else {
                        val type = projection.type
                        val renderedType = type.toString()
                        // IN and OUT prefix the type's toString with "in " or "out ". INVARIANT
                        // renders the type alone.
                        when (variance) {
                            KVariance.INVARIANT -> renderedType
                            KVariance.IN -> "in $renderedType"
                            KVariance.OUT -> "out $renderedType"
                        }
                    }
            }
            7 -> {
                (target as FocusManager).moveFocus(FocusDirection.Down)
                Unit
            }
            8 -> {
                val value = p0 as Boolean
                (target as (Boolean) -> Unit).invoke(value)
                Unit
            }
            9 -> {
                val event = p0 as HomeNavigationEvent
                val fragment = target as MiniAppsFragment
                // Each event opens a different screen. The terms dialog and the overlay report
                // back through the view model's handlers, which are passed as function references.
                when (event) {
                    HomeNavigationEvent.LaunchVideoDialog -> {
                        fragment.showTermsDialog(
                            ActionOnlyNavDirections(R.id.dispatch_lambda_a_2),
                            fragment.viewModel::manageTermsResult,
                        )
                    }
                    HomeNavigationEvent.LaunchVideoOverlay -> {
                        navigateToDalsaTro(
                            fragment,
                            NavigateToDalsaTroAction(DalsaTroFlow.VideoAppFlow, DalsaTro.Unknown),
                            fragment.viewModel::manageDalsaTroResult,
                        )
                    }
                    is HomeNavigationEvent.OpenVideo -> {
                        // If no activity is attached, the video app is not launched and the event
                        // is dropped.
                        fragment.activity?.let {
                            fragment.branding.launchVideoApp(it, event.userName)
                        }
                    }
                }
                Unit
            }
            10 -> {
                val vm = (target as AppUserListFragment).viewModel
                // Starts from a default model at the user-name step and replaces only its
                // appAccess prefix with the home state's default phone prefix. Every other field
                // keeps its default value.
                val default = AppUserDetailTcUiModel(userState = AppUserStateUiModel.AddUserState.UserName)
                val newAppAccess = default.appAccess.copy(prefix = vm.getHomeState().defaultPhonePrefix)
                val newUser = default.copy(appAccess = newAppAccess)
                // Assigning value hands the prepared user to whatever observes
                // appUserDetailEvents.
                vm.appUserDetailEvents.value = newUser
                Unit
            }
            11 -> {
                val lock = p0 as LockDto
                // The label must be non-null. Otherwise !! throws before anything is recorded.
                val label = lock.label!!
                val status = target as LockStatus
                // The change is recorded first. The returned copy then carries the new status
                // value and the current local time as lastChanged.
                EventHistory.recordLockStatus(label, status)
                lock.copy(
                    status = status.value,
                    lastChanged = DemoDateTimes.currentTimeStamps().localTime
                )
            }
            12 -> {
                val fragment = target as ErrorPanelFragment
                // The title falls back to empty when the panel LiveData has no value yet or its
                // safeDisplayName is null.
                fragment.binding.topBar.setTitle(fragment.viewModel.getPanelLiveData.value?.safeDisplayName.orEmpty())
                Unit
            }
            else -> {
                // Any kind outside 0 to 12, negative ones included, lands here. The Int argument
                // is passed to the stored two-argument lambda together with type ICE.
                val phone = p0 as Int
                (target as (ContactPersonDto.Type, Int) -> Unit).invoke(ContactPersonDto.Type.ICE, phone)
                Unit
            }
        }
    }
}
