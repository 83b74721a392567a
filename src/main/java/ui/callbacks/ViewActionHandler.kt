/*
 * Adapts a single-argument callback to one of several UI reactions chosen by kind. target and
 * payload are cast to whatever that branch expects. Reactions include handling a setting toggle's
 * result, saving an edited user with an SMS code, and writing a fuse-box location or keypad sound
 * flag back through a state callback. Another reaction shows a panel-state warning for an
 * automation rule.
 */
package ui.callbacks

import addcontact.SwitchingFunction1
import androidx.lifecycle.LiveData
import app.callbacks2.FragmentEventHandler
import app.panelstate.showCheckPanelStateDialog
import app.media.ErrorStringMapper
import app.ui.settings.SoundsSettingsKeypad
import app.action.MultiAction0
import com.selvozo.crow.R
import com.selvozo.crow.home.products.automation.v2.fragments.DraraRixFragment
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.models.error.ApiError
import com.selvozo.tc.ui.settings.dalsatro.DalsaTroSettingsFragment
import com.selvozo.ui.onboarding.model.StateUiModel
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment
import app.ui.dialog.ErrorDialogs
import localization.StringProvider
import result.Result

/**
 * Any kind other than 0 to 3 falls into the rule-dialog branch. A target, payload or value of the
 * wrong type fails with ClassCastException at its cast.
 */
class ViewActionHandler(private val kind: Int, private val target: Any, private val payload: Any?) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val r = value as Result<*, *>
                val fragment = payload as DalsaTroSettingsFragment
                // Only a failure shows the error and turns the toggle off. Observers are removed
                // on success and on failure, so the result is handled once.
                if (r is Result.Failure<*>) {
                    val error = r.error as ApiError
                    val context = fragment.context
                    // Without a context the dialog is skipped, but loading is still cleared.
                    if (context != null) {
                        ErrorDialogs.show(context, error, fragment.translationService)
                    }
                    fragment.binding.setDalsaTroEnabled(false)
                }
                (target as LiveData<*>).removeObservers(fragment.viewLifecycleOwner)
                Unit
            }
            1 -> { // invoke(String) -> Unit
                val smsCode = value as String
                val vm = (target as PermanentUserTcFragment).viewModel
                val password = payload as String
                val permanentUser = vm.getEditState().user
                // The state is read before it is set to Loading, so EditTcUserActions receives the
                // state from before the save: a failure restores it with the error message id.
                val prev = permanentUser.permanentUserState
                vm.setPermanentUserState(StateTcUiModel.EditUserState.Loading)
                // The name, PIN and index come from the same snapshot as prev. A successful result
                // is passed on to FragmentEventHandler(1, vm).
                vm.saveData(password, smsCode, permanentUser.userName.name, permanentUser.systemAccess.pinCode, permanentUser.index, { error -> vm.setPermanentUserStateAndCode(prev, ErrorStringMapper.apiErrorMessageId(error)) }, { FragmentEventHandler(1, vm).invoke(it) })
                Unit
            }
            2 -> { // invoke(String) -> Unit
                val name = value as String
                val state = payload as StateUiModel
                // The nested copies replace only fuseBox.location. All other utility locations and
                // state fields keep their values, and the new state goes to the target callback.
                val updated = state.copy(utilityLocations = state.utilityLocations.copy(fuseBox = state.utilityLocations.fuseBox.copy(location = name)))
                (target as Function1<StateUiModel, Unit>).invoke(updated)
                Unit
            }
            3 -> { // invoke(Boolean) -> Unit
                val checked = value as Boolean
                // The payload is left as is. The target receives a copy with only
                // soundOnDisarmFromPartialArm replaced.
                val state = payload as SoundsSettingsKeypad
                (target as Function1<SoundsSettingsKeypad, Unit>).invoke(state.copy(soundOnDisarmFromPartialArm = checked))
                Unit
            }
            else -> {
                val model = value as TimeBasedRuleModel
                val frag = target as DraraRixFragment
                frag.viewModel.hideLoading()
                // The dialog's Boolean answer is forwarded to SwitchingFunction1 kind 1, which
                // also receives the rule model that arrived as value.
                val callback: (Boolean) -> Unit = { SwitchingFunction1(1, frag, model).invoke(it) }
                // The cancel of the same dialog in ArmingEventHandler: the opening rule is dismissed.
                val onCancel = { MultiAction0(7, frag).invoke(); Unit }
                val strings = payload as StringProvider
                // The dialog is given PanelArmStatusModel.Disarmed as its panel status, with the
                // rule-disable title and description.
                frag.showCheckPanelStateDialog(strings.getString2(R.string.automation_warning_rule_disable_title_2), strings.getString2(R.string.automation_warning_rule_disable_desc_2), PanelArmStatusModel.Disarmed, callback, onCancel)
                Unit
            }
        }
    }
}
