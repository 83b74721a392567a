package app.twentyfourhours.ui

import automation.rules.DraraRixViewModel
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import localization.StringProvider

/**
 * Case 0 translates [input] (a string id) through a [StringProvider]; any other case hands
 * [input] (an [ArmingEventUiModel]) to [DraraRixViewModel.updateActiveEvent].
 */
class TranslationOrArmingHandler(
    private val caseIndex: Int,
    private val receiver: Any
) : (Any?) -> Any? {

    override operator fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            // Input must be a non-null Number. toInt truncates, so 3.7 becomes string id 3.
            0 -> (receiver as StringProvider).getStringById((input as Number).toInt())
            else -> {
                (receiver as DraraRixViewModel).updateActiveEvent(input as ArmingEventUiModel, false)
                // Returning Unit gives both branches a value for the Any? result.
                Unit
            }
        }
    }
}
