/*
 * A single function object whose mode selects what it does with target and source. Mode 0 checks
 * whether the incoming room temperatures model is the same room as target. Mode 1 copies the
 * onboarding state with a new pet description. Any other mode copies the user name model with the
 * input. The copying modes pass the new model to target as a callback and return Unit.
 */
package app.onboarding.mapper

import app.settings.temperature.SectorUtils
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.ui.onboarding.model.StateUiModel
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import localization.StringProvider

class ModelUpdateCallback(
    val mode: Int,
    val target: Any?,
    val source: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val model = value as RoomTemperaturesModel
                // The StringProvider source is passed on to SectorUtils.isSameRoom, and that
                // call's result is returned directly.
                return SectorUtils.isSameRoom(model, target as RoomTemperaturesModel, source as StringProvider)
            }
            1 -> {
                val input = value as String
                val state = source as StateUiModel
                // Only the pets' description changes; the rest of the state and pets are copied
                // unchanged.
                val model = state.copy(pets = state.pets.copy(petDescription = input))
                (target as (StateUiModel) -> Any?).invoke(model)
                return Unit
            }
            else -> {
                val input = value as String
                // The input is passed positionally, so it replaces the first constructor property
                // of the copied model.
                val model = (source as UserNameUiModel).copy(input)
                (target as (UserNameUiModel) -> Any?).invoke(model)
                return Unit
            }
        }
    }
}
