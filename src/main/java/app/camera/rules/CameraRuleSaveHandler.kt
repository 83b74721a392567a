/*
 * Publishes a new UI state that pairs the selected recording with the chosen scenario; apiError
 * and isLoading go back to their defaults.
 */
package app.camera.rules

internal class CameraRuleSaveHandler(private val viewModel: CameraRulesViewModel) :
    (AutomationScenario) -> Unit {
    override operator fun invoke(it: AutomationScenario) {
        viewModel.uiStateFlow.value = CameraRulesUiState(
            data = viewModel.selectedVideoRecording,
            automationScenario = it
        )
    }
}
