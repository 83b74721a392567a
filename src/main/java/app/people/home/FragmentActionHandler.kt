/*
 * Dispatches callbacks for several unrelated screens through one function type. caseId picks the
 * branch, which casts target (and arg, when it is used) to the type that branch expects and then
 * acts on it. A mismatched target or arg throws ClassCastException when the callback is invoked.
 * Most branches forward to a fragment's view model or navigation, while the fallback branch closes
 * or refreshes the panel list activity from a Result.
 */
package app.people.home

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.automation.observer.RuleDialogFragment
import app.compose2.showPasswordDialog
import app.compose2.showPasswordPicker
import app.systemaccess.removePermanentUserContinuation
import result.Result
import app.settings.temperature.gone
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
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment
import com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment
import kotlinx.coroutines.launch

// Each caseId selects a separate callback; target is the object it acts on.
class FragmentActionHandler(val caseId: Int, val target: Any) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (caseId) {
            // Cases 0 and 1 open the same destination and differ only in isSasMode: true from
            // PeopleFragment, false from FenlaRoTcFragment.
            0 -> {
                val fragment = target as PeopleFragment
                val navController = ValueUtils.findNavController(fragment)
                val bundle = Bundle()
                bundle.putBoolean("isSasMode", true)
                navController.navigate(2131362586, bundle, null)
            }
            1 -> {
                val fragment = target as FenlaRoTcFragment
                val navController = ValueUtils.findNavController(fragment)
                val bundle = Bundle()
                bundle.putBoolean("isSasMode", false)
                navController.navigate(2131362586, bundle, null)
            }
            2 -> {
                // Writing the MutableState's value makes Compose recompose anything that reads it.
                val text = arg as String
                (target as MutableState<String>).value = text
            }
            3 -> {
                // The model is passed as the systemAccess argument of updateUserFields.
                val model = arg as SystemAccessUiModel
                (target as PermanentUserFragment).getDetailViewModel()
                    .updateUserFields(systemAccess = model)
            }
            4 -> {
                val fragment = target as TwentyFourHoursUserFragment
                // The steps run in order: the password dialog comes first, then the picker with
                // the entered password still in scope, and only then the removal. The removal runs
                // in viewModelScope, so it is cancelled if the view model is cleared.
                fragment.showPasswordDialog { password -> fragment.showPasswordPicker { smsCode ->
                    fragment.userViewModel.viewModelScope.launch { removePermanentUserContinuation(fragment.userViewModel, password, smsCode) } } }
            }
            5 -> {
                val index = arg as Int
                val fragment = target as TwentyFourHoursUserListFragment
                val viewModel = fragment.getViewModel()
                // arg must be a valid index into the current user list. The copy differs only in
                // userState, which is set to Overview, and it is posted as an event.
                val user = viewModel.getTwentyFourHoursUsersState().twentyFourHoursUsers[index]
                val model = user.copy(
                    userState = StateTcUiModel.EditUserState.Overview
                )
                viewModel.twentyFourHoursUserEvents.setValue(model)
            }
            6 -> {
                val text = arg as String
                val fragment = target as SecurityQuestionsSettingsFragment
                fragment.viewModel.eventHandler.invoke(com.selvozo.crow.home.settings.questions.ViewEvent.VerificationWord(text))
            }
            7 -> {
                val visible = arg as Boolean
                val fragment = target as HistoryFragment
                fragment.toggleLoading(visible)
            }
            8 -> {
                val text = arg as String
                val fragment = target as OnBoardingDirectionsFragment
                // Whitespace is trimmed from both ends before sending, so " Gate 2 " arrives as
                // "Gate 2".
                fragment.viewModel.submitHandler.invoke(com.selvozo.crow.onboarding.directions.ViewEvent.Directions(text.trim()))
            }
            9 -> {
                (target as () -> Unit).invoke()
            }
            10 -> {
                val fragment = target as RuleDialogFragment
                // The rules are saved only when there is an active event and its arming rules hold
                // at least one action (checked by updateEventBasedRules); otherwise nothing happens.
                fragment.viewModel.updateEventBasedRules()
            }
            else -> {
                // Any caseId other than 0 to 10 lands here and needs arg to be a Result and target
                // a PanelListActivity.
                val result = arg as Result<*, *>
                val activity = target as PanelListActivity
                val panelsLoader = activity.binding.loader
                // The loader is hidden before branching, so it disappears on both success and
                // failure.
                panelsLoader.gone()
                when (result) {
                    is Result.Success<*> -> {
                        // -1 is Activity.RESULT_OK, which is reported to the caller before the
                        // activity closes.
                        activity.setResult(-1)
                        activity.finish()
                    }
                    is Result.Failure<*> -> {
                        activity.showApiError(result.error as ApiError)
                        // After the error is shown, the last grouped panels held in the LiveData
                        // are displayed again. If the LiveData has no value yet, nothing is
                        // redrawn.
                        val groups = activity.viewModel.panelListLiveData.value
                        if (groups != null) {
                            activity.showGroupedPanels(groups)
                        }
                    }
                }
            }
        }
    }
}
