package app.onboarding.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.ui.onboarding.model.StateUiModel

/**
 * One callback type that switches on kind. target and argument are cast unchecked, so they must
 * fit the chosen kind or the call fails with ClassCastException.
 */
public class OnboardingActionCallback(
    public val kind: Int,
    public val target: Any?,
    public val argument: Any?,
) : () -> Unit {
    public override fun invoke() {
        // Kind 0 copies state with showAlmostThere false, and kind 1 hides the keyboard if
        // present, then runs the action. Every other kind passes an ArmingEventUiModel to target.
        when(kind) {
            0 -> {
                val state: StateUiModel = (argument as StateUiModel).copy(showAlmostThere = false)
                (target as (StateUiModel) -> Unit).invoke(state)
            }
            1 -> {
                (target as SoftwareKeyboardController?)?.hide()
                (argument as () -> Unit).invoke()
            }
            else -> {
                (target as (ArmingEventUiModel) -> Unit).invoke(argument as ArmingEventUiModel)
            }
        }
    }
}
