/*
 * Turns the activity's consent choice into a flag, sends it with the login PIN through the
 * activity's binding call, and then either finishes the activity or shows the returned error. Any
 * consent other than accepted or declined returns before anything is sent.
 */
package app.consent2

import androidx.lifecycle.lifecycleScope
import app.settings3.ArcDalsaTroUseCase
import com.selvozo.tc.ui.LegacyDalsaTroActivity
import com.selvozo.tc.ui.settings.dalsatro.DalsaTroDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.Result
import com.selvozo.models.error.ApiError

class UpdateConsentCoroutine(private val activity: LegacyDalsaTroActivity) {

    suspend operator fun invoke() {
        val consent = when (activity.consent) {
            DalsaTroDialog.Consent.ACCEPTED -> true
            DalsaTroDialog.Consent.DECLINED -> false
            else -> return
        }
        // A missing PIN code is sent as an empty string.
        val result = activity.binding(
            ArcDalsaTroUseCase.Params(
                enabled = consent,
                smsCode = activity.login.pinCode.orEmpty()
            )
        )
        // The outcome is handled on the main thread within the activity's lifecycle
        activity.lifecycleScope.launch(Dispatchers.Main) {
            when (result) {
                is Result.Success<*> -> activity.finishWithBranding()
                is Result.Failure<*> -> activity.showApiError(result.error as ApiError)
            }
        }
    }
}
