/*
 * Runs the video activation call behind a loader and, when it succeeds, hands off to a job that
 * waits for the consent state before leaving the screen. ActivateVideoJob swaps the action button
 * for the loader, calls the activation use case with the activity's presenter, and shows an API
 * error on failure. DiyProceedJob collects the consent flow of the activity's view model while the
 * activity is resumed, and opens the consent screen when the flow says so.
 */
package app.consent2

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.lifecycleScope
import app.panel.usecase.PmsActivateVideoInvoke
import result.Result
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import app.ui.binding.LoaderButtonBindingBase
import com.selvozo.tc.ui.DiyInfoActivity
import com.selvozo.tc.ui.LegacyDalsaTroActivity
import kotlinx.coroutines.launch

/**
 * Activates video while showing the loader; on success, opens video consent when needed.
 */
class ActivateVideoJob(
    private val binding: LoaderButtonBindingBase,
    private val activity: DiyInfoActivity,
) {
    suspend fun execute() {
        binding.actionButton.setGone()
        binding.loader.setVisible()

        when (val result = PmsActivateVideoInvoke(activity.diyInfoPresenter)()) {
            is Result.Success ->
                activity.lifecycleScope.launch { DiyProceedJob(activity).execute() }

            is Result.Failure -> activity.showApiError(result.error)
        }

        // This is reached on both outcomes. On success it runs as soon as the proceed job is
        // launched, without waiting for that job to finish.
        binding.actionButton.setVisible()
        binding.loader.setGone()
    }
}

/**
 * Shows video consent when needed, then finishes and opens the install page.
 */
class DiyProceedJob(private val activity: DiyInfoActivity) {
    suspend fun execute() {
                    // A StateFlow hands its current value to each new collector, so the first
                    // value decides at once.
                    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        activity.viewModel.consentState.collect { showConsent ->
                            if (showConsent) {
                                activity.startActivity(
                                    Intent(activity, LegacyDalsaTroActivity::class.java),
                                )
                            }
                            // This runs whether or not the consent screen was started, so the
                            // install page opens in both cases.
                            activity.finish()
                            activity.branding.openInstallPage(activity)
                        }
                    }
    }
}
