package app.consent2

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.lifecycle.ContextScopeProvider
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
        binding.playStore.setGone()
        binding.diyLoader.setVisible()

        when (val result = activity.pmsActivateVideoUseCase()) {
            is Result.Success ->
                ContextScopeProvider.scope(activity).launch {
                    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        // StateFlow delivers its current value at once, and every value, true or
                        // false, ends with finish and the install page.
                        activity.viewModel.consentState.collect { showConsent ->
                            if (showConsent) {
                                activity.startActivity(
                                    Intent(activity, LegacyDalsaTroActivity::class.java),
                                )
                            }
                            activity.finish()
                            activity.branding.openInstallPage(activity)
                        }
                    }
                }

            is Result.Failure -> activity.showApiError(result.error)
        }

        binding.playStore.setVisible()
        binding.diyLoader.setGone()
    }
}
