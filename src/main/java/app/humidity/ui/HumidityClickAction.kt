package app.humidity.ui

import android.os.Parcelable
import app.automation.observer.RuleEventDispatcher
import databinding.FragmentPanelBinding as FragmentBinding
import app.settings.temperature.setGone
import app.ui2.DialogItem
import automation.rules.RuleEditAction
import com.selvozo.crow.home.CrowHomeFragment
import com.selvozo.domain.automation.model.SmartPlugModel

/**
 * An implementation of a click operation for various objects
 * @param kind - identifies the expected type of [target] and [handler]
 * @param target - a target for the click action
 * @param handler - secondary parameters
 */
internal class HumidityClickAction(
    private val kind: Int,
    private val target: Any?,
    private val handler: Any?,
) : () -> Unit {
    /**
     * kind must match the runtime types of target and handler. A mismatch throws
     * ClassCastException on click, not at construction.
     */
    override fun invoke() {
        when (kind) {
            // target is the place callback, and handler is the ContentItem whose model is passed
            // to it.
            0 -> {
                val action = target as (Parcelable) -> Unit
                val place = (handler as DialogItem.Content<*>).data.cardData
                action(place)
            }
            // Hides the spinner and clears the view model's loading flag.
            1 -> {
                val binding = target as FragmentBinding
                binding.loadingSpinner.setGone()
                (handler as CrowHomeFragment).viewModel.setLoadingEnabled(true)
            }
            else -> {
                // Every other kind toggles a smart plug. A copy with isSelected flipped is
                // dispatched, and item itself stays unchanged.
                val ruleEventDispatcher = handler as RuleEventDispatcher
                val item = target as SmartPlugModel
                val newSelectedState = !item.isSelected
                val selectedAction = RuleEditAction.SmartPlugSelected(
                    item = item.copy(isSelected = newSelectedState),
                )
                ruleEventDispatcher(selectedAction)
            }
        }
    }
}
