/*
 * Routes one Function1 call to one of four behaviours, picked by flag. The behaviours are building
 * the locks view model with the fragment's admin rights, opening the add-user form on a tc user
 * list, navigating from the planned installation screen, or forwarding weekdays as a rule edit.
 * Flag and target are fixed at construction, and invoke receives only the varying argument.
 */
package app.locks

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.planned.presentation.viewmodel.PlannedInstallationViewModel
import app.automation.observer.RuleEventDispatcher
import addcontact.ui.ActionPlannedInstallationFragmentToChangedPlannedDateFragment as PlannedDateChangeAction
import com.selvozo.crow.home.products.locks.LocksFragment
import com.selvozo.crow.home.products.locks.LocksViewModel
import com.selvozo.crow.planned.presentation.ui.fragment.PlannedInstallationFragment
import com.selvozo.domain.automation.model.WeekdaysModel
import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel
import com.selvozo.ui.people.permanent.list.tc.PermanentUserListTcFragment
import automation.rules.RuleEditAction
import com.selvozo.R

/**
 * A single Function1 serves several callbacks, chosen by flag. For each flag, target and argument
 * must have the types cast below, or a ClassCastException is thrown.
 */
class CallbackDispatcher(
    val flag: Int,
    val target: Any
) : Function1<Any, Any> {
    /**
     * Flag 0 returns the created view model; every other branch returns Unit after its side
     * effect.
     */
    override fun invoke(argument: Any): Any {
        return when (flag) {
            0 -> {
                val fragment = target as LocksFragment
                val factory = argument as LocksViewModel.LocksViewModelFactory
                factory.createViewModel(fragment.navArgs.hasAdminRights)
            }
            // The argument is ignored on this path; only target is read.
            1 -> {
                val fragment = target as PermanentUserListTcFragment
                val viewModel = fragment.viewModel
                // Reports Start and then Name through onError before the form model is published.
                viewModel.trackingUtil.onError(PermanentUserState.AddingState.Start)
                viewModel.trackingUtil.onError(PermanentUserState.AddingState.Name)
                viewModel.permanentUserDetailEvents.setValue(
                    PermanentUserDetailTcUiModel(
                        permanentUserState = StateTcUiModel.AddUserState.UserName
                    ).let {
                        // Starts from the default model and overrides only the name length limit
                        // and PIN length from the current home state. For example, a home state
                        // with pinCodeLength 6 yields codeLength 6.
                        it.copy(
                            userName = it.userName.copy(maxNameLength = viewModel.getHomeState().maxNameLength),
                            systemAccess = it.systemAccess.copy(codeLength = viewModel.getHomeState().pinCodeLength)
                        )
                    }
                )
                Unit
            }
            2 -> {
                val event = argument as PlannedInstallationViewModel.Event2
                val fragment = target as PlannedInstallationFragment
                // The when is an expression with no else branch, so it must cover every Event2
                // case. TimeSlotsEvent passes isBooked to the changed-date direction, and
                // AddContactEvent navigates by action id alone.
                fragment.findNavController().navigate(
                    when (event) {
                        is PlannedInstallationViewModel.Event2.TimeSlotsEvent -> PlannedDateChangeAction(event.isBooked)
                        PlannedInstallationViewModel.Event2.AddContactEvent -> ActionOnlyNavDirections(R.id.callback_dispatcher_event2_add_contact_event)
                    }
                )
                Unit
            }
            else -> {
                // Any flag other than 0, 1 or 2 lands here, so flag 7, for example, is treated as
                // a weekdays edit.
                val weekdays = argument as WeekdaysModel
                (target as RuleEventDispatcher).invoke(RuleEditAction.EditRuleWeekdays(weekdays))
                Unit
            }
        }
    }
}
