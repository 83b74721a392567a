/*
 * Implements a single function object that casts its two constructor arguments and the incoming
 * value according to kind, so one class serves three unrelated callbacks. If the arguments have
 * the wrong types for a kind, a ClassCastException is thrown only when the callback is invoked,
 * not when it is built.
 */
package app.lock.callbacks

import app.actions.ViewModelActions
import app.common.ViewModelCallbacks
import com.selvozo.ui.onboarding.model.StateUiModel
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment
import kotlin.jvm.internal.Ref

// kind 0: name change that marks the form as changed, 1: SMS code confirmation, else: pet setting toggle
class LockCallbacks(private val kind: Int, private val first: Any, private val second: Any) :
    (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The text is forwarded first, then the shared flag is set to true; nothing here
                // ever resets it to false.
                val text = value as String
                (first as (String) -> Unit)(text)
                (second as Ref.BooleanRef).element = true
            }

            1 -> {
                val smsCode = value as String
                val viewModel = (first as TwentyFourHoursUserFragment).viewModel
                val password = second as String
                val user = viewModel.currentState().user
                // The edit state is set to Loading before editUser runs, while the name, PIN code
                // and index passed to editUser come from user, which was read from currentState
                // before this update.
                viewModel.setUser(
                    viewModel.currentUser().copy(
                        editState = StateTcUiModel.EditUserState.Loading,
                    )
                )
                viewModel.editUser(
                    password,
                    smsCode,
                    user.userName.name,
                    user.systemAccess.pinCode,
                    user.index,
                    ViewModelActions(4, viewModel),
                    ViewModelCallbacks(1, viewModel),
                )
            }

            else -> {
                // The Boolean replaces the pets field through a copy of the given state, and the
                // new state goes to the first callback, so the original state object is left
                // untouched.
                val checked = value as Boolean
                val state = second as StateUiModel
                val updated = state.copy(
                    pets = state.pets.copy(checked),
                )
                (first as (StateUiModel) -> Unit)(updated)
            }
        }
    }
}
