/*
 * A single function object stands in for one of three callbacks, chosen by id, while target and
 * argument carry what that callback needs. Each branch casts its input and the captured values to
 * the types it expects, so a mismatched combination fails with a ClassCastException when invoked.
 * Every branch returns Unit.
 */
package appuser.detail

import androidx.lifecycle.viewModelScope
import com.selvozo.crow.onboarding.contacts.add.AddContactAction
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactViewModel
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Shared callback implementation; [id] selects which of the captured callbacks runs.
 */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(
    val id: Int,
    val target: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (id) {
            0 -> {
                val firstName = obj as String
                // The string is passed positionally to copy, so it fills the first parameter of
                // UserNameUiModel and keeps the other fields of the argument's userName.
                val model = (argument as AppUserDetailTcUiModel).userName.copy(firstName)
                (target as (UserNameUiModel) -> Any?).invoke(model)
                return Unit
            }
            1 -> {
                val action = obj as AddContactAction
                val events = argument as MutableSharedFlow<AddContactAction>
                (target as OnBoardingAddContactViewModel).viewModelScope.launch {
                    events.emit(action)
                }
                return Unit
            }
            else -> {
                val input = obj as String
                // Inputs longer than 40 characters are ignored.
                if (input.length <= 40) {
                    // For example, a 40-character input is mapped and forwarded to target, while a
                    // 41-character input reaches neither function.
                    val mapped = (argument as (String) -> Any?).invoke(input)
                    (target as (Any?) -> Any?).invoke(mapped)
                }
                return Unit
            }
        }
    }
}
