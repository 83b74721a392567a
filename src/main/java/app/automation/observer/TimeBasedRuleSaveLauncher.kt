/*
 * Asks the bound view model for a default rule through createDefaultRule. It then launches a
 * coroutine in viewModelScope that constructs an OpenTimeBasedRuleSettingsStatusContinuation with
 * that rule, false and null.
 */
package app.automation.observer

import androidx.lifecycle.viewModelScope
import automation.rules.DraraRixViewModel
import automation.rules.OpenTimeBasedRuleSettingsStatusContinuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class TimeBasedRuleSaveLauncher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {

    override fun invoke() {
        val _this = this.receiver as DraraRixViewModel

        _this.also {
            _this.also { viewModel ->
                viewModel.createDefaultRule().let { model ->
                    _this.viewModelScope.launch {
                        automation.rules.OpenTimeBasedRuleSettingsStatusContinuation(
                            model,
                            false,
                            null
                        )
                    }
                }
            }
        }
    }

}
