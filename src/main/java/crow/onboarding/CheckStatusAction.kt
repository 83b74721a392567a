package crow.onboarding

import com.selvozo.domain.panel.model.InstallationStatusModel
import com.selvozo.trackingutils.DigitalActionPlanEvent
import logging.Logger
import result.Result

/**
 * CheckStatusAction
 *
 * Checks the panel's [InstallationStatusModel] for the [OnBoardingCompletedViewModel]
 *
 * @property viewModel defines the ViewModel for this class
 */
class CheckStatusAction(private val viewModel: OnBoardingCompletedViewModel) {

    /**
     * invoke
     *
     * Fetches the panel through the ViewModel's panelRepository while checking is flagged.
     *
     * When a [Result.Failure] occurs the error is logged.
     *
     * If a [Result.Success] occurs the outcome is tracked and loading is set to whether the
     * [InstallationStatusModel] is [InstallationStatusModel.Working]
     */
    suspend operator fun invoke() {
        // Raised before the suspending fetch so observers of checking see the in-progress state
        // for the whole request.
        viewModel.mutableChecking.value = true
        when (val result = viewModel.panelRepository.fetchPanel(true)) {
            is Result.Success -> {
                val shouldContinue = result.value.installationStatus == InstallationStatusModel.Working
                viewModel.trackingUtil.onError(
                    if (!shouldContinue) {
                        DigitalActionPlanEvent.AccessAlarmSystemFailure
                    } else {
                        DigitalActionPlanEvent.AccessAlarmSystemSuccess
                    }
                )
                // Only a successful fetch updates loading; after a failure it keeps whatever value
                // it had before.
                viewModel.mutableLoading.value = shouldContinue
            }
            is Result.Failure -> Logger.logError("ApiError while trying to retrieve panel: ${result.error}")
        }

        // Runs after either branch, so a failed fetch also ends the checking state.
        viewModel.mutableChecking.value = false
    }
}
