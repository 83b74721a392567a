/*
 * Saves the rules of the active arming event on the bound DraraRixViewModel. It does this only
 * when an event is active and its rules hold at least one action; otherwise uiState is left
 * untouched.
 */
package app.automation.observer

import androidx.lifecycle.viewModelScope
import automation.rules.DraraRixViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class ActiveEventSaveLauncher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {

    override fun invoke() {
        val _this = this.receiver as DraraRixViewModel

        _this.uiState.also {
            val active = it.eventBasedRules.activeEvent
            if (active != null) {
                val currentAction = it.eventBasedRules.getArmingEventRules()
                if (currentAction.actions.isNotEmpty()) {
                    // isLoading is set before the coroutine starts. While it stays true,
                    // RuleEventDispatcher and RuleStateChangeHandler ignore their input, and any
                    // earlier error is cleared in the same copy.
                    _this.uiState = _this.uiState.copy(isLoading = true, error = null)
                    _this.viewModelScope.launch {
                        _this.updateEventBasedRules(
                            active,
                            currentAction
                        )
                    }
                }
            }
        }
    }

}
