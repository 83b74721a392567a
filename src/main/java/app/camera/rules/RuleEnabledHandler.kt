/*
 * Forwards a rule's on/off toggle to the view model's onRuleSelected in a coroutine on the view
 * model's scope. The toggle is ignored while no recording is selected.
 */
package app.camera.rules

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class RuleEnabledHandler(private val viewModel: CameraRulesViewModel) :
    (Boolean, AutomationScenario) -> Unit {
    override operator fun invoke(updatedEnabled: Boolean, updatedAutomationScenario: AutomationScenario) {
        val response = viewModel.selectedVideoRecording ?: return
        viewModel.viewModelScope.launch {
            viewModel.onRuleSelected(
                response,
                updatedAutomationScenario,
                updatedEnabled
            )
        }
    }
}
