package app.people.home

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.automation.observer.RuleDialogFragment
import app.callbacks.FragmentCallbackHandler
import app.common.Result
import app.popup.PopupCallbacks
import app.settings.temperature.ViewUtils
import app.util.misc.ValueUtils
import com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsFragment
import com.selvozo.crow.onboarding.directions.OnBoardingDirectionsFragment
import com.selvozo.models.error.ApiError
import com.selvozo.tc.ui.home.history.HistoryFragment
import com.selvozo.tc.ui.panels.PanelListActivity
import com.selvozo.ui.people.home.ui.PeopleFragment
import com.selvozo.ui.people.home.ui.tc.FenlaRoTcFragment
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment
import com.selvozo.ui.people.permanent.detail.model.SystemAccessUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.warning
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment
import com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment
import kotlinx.coroutines.launch

// Each caseId selects a separate callback; target is the object it acts on.
class FragmentActionHandler(val caseId: Int, val target: Any) : (Any?) -> Unit {
    /**
     * Every case casts target and arg without checks, so a caseId paired with other types throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (caseId) {
            // Cases 0 and 1 open the same destination and differ only in isSasMode: true from
            // PeopleFragment, false from FenlaRoTcFragment.
            0 -> {
                val fragment = target as PeopleFragment
                // The selection is cleared before navigating, so no earlier user stays selected
                // when the destination opens.
                fragment.viewModel.setSelectedUser(null)
                val navController = ValueUtils.findNavController(fragment)
                val bundle = Bundle()
                bundle.putBoolean("isSasMode", true)
                navController.navigate(2131362586, bundle, null)
            }
            1 -> {
                val fragment = target as FenlaRoTcFragment
                fragment.viewModel.setSelectedUser(null)
                val navController = ValueUtils.findNavController(fragment)
                val bundle = Bundle()
                bundle.putBoolean("isSasMode", false)
                navController.navigate(2131362586, bundle, null)
            }
            2 -> {
                val text = arg as String
                (target as MutableState<String>).value = text
            }
            3 -> {
                val model = arg as SystemAccessUiModel
                (target as PermanentUserFragment).getDetailViewModel()
                    .updateState(systemAccess = model)
            }
            4 -> {
                val fragment = target as TwentyFourHoursUserFragment
                // The dialog's result goes back through FragmentCallbackHandler case 1, bound to
                // this same fragment.
                PopupCallbacks.showPasswordDialog(FragmentCallbackHandler(1, fragment), fragment)
            }
            5 -> {
                val index = arg as Int
                val fragment = target as TwentyFourHoursUserListFragment
                val viewModel = fragment.viewModel
                // arg is a position in twentyFourHoursUsers; an index outside the list throws
                // IndexOutOfBoundsException.
                val user = viewModel.getPermanentUsersState().twentyFourHoursUsers[index]
                // The emitted copy resets the edit state to Overview and keeps the user's existing
                // warning.
                val model = user.copy(
                    editUserState = StateTcUiModel.EditUserState.Overview,
                    warning = user.warning
                )
                viewModel.twentyFourHoursUserEvents.setValue(model)
            }
            6 -> {
                val text = arg as String
                val fragment = target as SecurityQuestionsSettingsFragment
                fragment.getViewModel().eventHandler.invoke(com.selvozo.crow.home.settings.questions.ViewEvent.VerificationWord(text))
            }
            7 -> {
                val visible = arg as Boolean
                val fragment = target as HistoryFragment
                val binding = fragment.getBinding()
                // Loader and list are toggled together, so exactly one of them is visible.
                if (visible) {
                    val historyLoader = binding.historyLoader
                    ViewUtils.setVisible(historyLoader)
                    val historyList = binding.historyList
                    ViewUtils.setGone(historyList)
                } else {
                    val historyLoader = binding.historyLoader
                    ViewUtils.setGone(historyLoader)
                    val historyList = binding.historyList
                    ViewUtils.setVisible(historyList)
                }
            }
            8 -> {
                val text = arg as String
                val fragment = target as OnBoardingDirectionsFragment
                // Directions are trimmed before submission, while case 6 passes its text
                // unchanged.
                fragment.getViewModel().submitHandler.invoke(com.selvozo.crow.onboarding.directions.ViewEvent.DirectionsEntered(text.trim()))
            }
            9 -> {
                (target as () -> Unit).invoke()
            }
            10 -> {
                val fragment = target as RuleDialogFragment
                val viewModel = fragment.viewModel
                val activeEvent = viewModel.getUiState().ruleState.getActiveEvent()
                // A default rule is created only when there is an active event and its arming
                // rules hold at least one action; otherwise nothing happens.
                if (activeEvent != null) {
                    val rules = viewModel.getUiState().ruleState.getArmingEventRules()
                    if (!rules.actions.isEmpty()) {
                        // Loading is set and any earlier status cleared before the coroutine
                        // starts, so the state changes at once rather than when createDefaultRule
                        // runs.
                        viewModel.setUiState(viewModel.getUiState().copy(isLoading = true, operationStatus = null))
                        viewModel.viewModelScope.launch {
                            viewModel.createDefaultRule(activeEvent, rules)
                        }
                    }
                }
            }
            else -> {
                // Every caseId not matched above lands here, and arg must then be a Result.
                val result = arg as Result<*>
                val activity = target as PanelListActivity
                val panelsLoader = activity.getBinding().panelsLoader
                // The loader is hidden on both success and failure.
                ViewUtils.setGone(panelsLoader)
                when (result) {
                    is Result.Success -> {
                        // -1 is Activity.RESULT_OK.
                        activity.setResult(-1)
                        activity.finish()
                    }
                    is Result.Failure -> {
                        activity.showApiError(result.error as ApiError)
                        // On failure, already loaded groups are shown again; with null groups only
                        // the error appears.
                        val groups = activity.getViewModel().panelGroups.value
                        if (groups != null) {
                            activity.showGroupedPanels(groups)
                        }
                    }
                }
            }
        }
    }
}
