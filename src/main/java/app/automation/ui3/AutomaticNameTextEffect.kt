/*
 * Produces an automatic name for an action once, when the ready flag is set and the done flag is
 * not. It picks a formatter from the action type and its state change, formats with the strings
 * and weekdays, hands a non-empty result to the callback held in onResult, then marks done.
 */
package app.automation.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.selvozo.domain.automation.model.ActionModel
import com.selvozo.domain.automation.model.ActionTypeModel
import com.selvozo.domain.automation.model.StateChangeModel
import com.selvozo.domain.automation.model.WeekdaysModel
import localization.StringProvider

fun AutomaticNameTextEffect(
    context: StringProvider,
    action: ActionModel,
    weekdays: WeekdaysModel,
    done: MutableState<Boolean>,
    ready: State<Boolean>,
    onResult: MutableState<(String) -> Unit>,
): Unit {
    val isDone = done.value
    val isReady = ready.value
    // Later calls skip all work while done stays true.
    if (!isDone && isReady) {
        // Example: ArmStateChange with DisarmToPartialArm selects PartialArmNameFormatter; any
        // other state change under ArmStateChange or SmartPlugStateChange falls back to
        // DefaultNameFormatter.
        val formatter: ActionNameFormatter = when (action.type) {
            ActionTypeModel.ArmStateChange -> when (action.stateChange) {
                StateChangeModel.DisarmToPartialArm -> PartialArmNameFormatter()
                StateChangeModel.PartialArmToDisarm -> DisarmNameFormatter()
                else -> DefaultNameFormatter()
            }
            ActionTypeModel.SmartPlugStateChange -> when (action.stateChange) {
                StateChangeModel.On -> SmartPlugOnNameFormatter()
                StateChangeModel.Off -> SmartPlugOffNameFormatter()
                else -> DefaultNameFormatter()
            }
            ActionTypeModel.Undefined -> DefaultNameFormatter()
        }
        val formattedName = formatter.format(context, weekdays)
        val length = formattedName.length
        val shouldEmit = length > 0
        if (shouldEmit) {
            onResult.value(formattedName)
        }
        // Set even when the name is empty, so an empty result is not tried again.
        done.value = true
    }
}
