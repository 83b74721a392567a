/*
 * Adapts one callback to three kinds of input, chosen by index. For indices 0 and 1, value must be
 * the current StateUiModel and callback a state consumer. The input is written into a copy of that
 * state, and the copy is passed on. For any other index, value is a no-argument success action and
 * callback launches the arming screen.
 */
package app.onboarding.ui

import app.zalvivio.ZalviVioResult
import app.zalvivio.ZalviVioResult.Cancelled
import app.zalvivio.ZalviVioResult.Failure
import app.zalvivio.ZalviVioResult.Success
import com.selvozo.ui.onboarding.model.StateUiModel

/**
 * Shared callback; [index] selects the handled input:
 * 0 = key box toggle, 1 = utility directions, other values = arming code result.
 */
@Suppress("UNCHECKED_CAST")
class OnboardingCallbackLambda(private val callback: Function<Unit>,
                                          private val value: Any,
                                          private val index: Int) : (Any) -> Unit {
    override fun invoke(input: Any) {
        when (index) {
            0 -> {
                // The casts are unchecked, so a non-Boolean input throws ClassCastException here.
                // For example, an input of true sets keyBox.hasCode to true, and the nested copies
                // keep every other field.
                val hasKeyBox = input as Boolean
                val current = value as StateUiModel
                (callback as (StateUiModel) -> Unit).invoke(
                    current.copy(
                        accessToProperty = current.accessToProperty.copy(
                            keyBox = current.accessToProperty.keyBox.copy(hasCode = hasKeyBox)
                        )
                    )
                )
            }
            1 -> {
                // The directions replace the old text completely, and an empty string is stored as
                // given.
                val directions = input as String
                val current = value as StateUiModel
                (callback as (StateUiModel) -> Unit).invoke(
                    current.copy(
                        utilityLocations = current.utilityLocations.copy(directions = directions)
                    )
                )
            }
            else -> {
                val result = input as ZalviVioResult
                val launchArmingScreen = callback as () -> Unit
                // Only Success runs the value action. Failure and Cancelled both fall back to the
                // arming screen.
                when (result) {
                    Success -> (value as () -> Unit).invoke()
                    Failure -> launchArmingScreen()
                    Cancelled -> launchArmingScreen()
                }
            }
        }
    }
}
