/*
 * Resets the rule being edited in the view model's ruleState. The action goes back to an undefined
 * type and an undefined state change, and each evdaVo entry is deselected while its other fields
 * are kept.
 */
package app.automation.observer

import automation.rules.DraraRixViewModel
import com.selvozo.domain.automation.model.ActionModel
import com.selvozo.domain.automation.model.ActionTypeModel
import com.selvozo.domain.automation.model.StateChangeModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

class EvdaVoResetHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke() {
        val _this = this.receiver as DraraRixViewModel

        _this.also {
            val state = it.ruleState
            // update retries the copy against the latest value if ruleState changes meanwhile, so
            // a concurrent edit is not overwritten. Action and evdaVo are reset together in one
            // step.
            state.update { model ->
                model.copy(
                    action = ActionModel(
                        ActionTypeModel.Undefined,
                        StateChangeModel.Undefined
                    ),
                    evdaVo = model.evdaVo.map { smartPlug ->
                        smartPlug.copy(isSelected = false)
                    })
            }
        }
    }

}
