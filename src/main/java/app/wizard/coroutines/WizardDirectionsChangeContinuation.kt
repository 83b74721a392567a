/*
 * Fetches directions for the current user from an SMS code and the login PIN. On success it opens
 * the first wizard question. On failure it chooses a reaction by error type.
 */
package app.wizard.coroutines

import android.content.Intent
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.tc.ui.wizard.WizardDirectionsActivity
import com.selvozo.tc.ui.wizard.WizardQuestion1Activity
import app.ui.binding.InputFormBinding
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import result.Result

suspend fun WizardDirectionsActivity.WizardDirectionsChangeContinuation(smsCode: String, binding: InputFormBinding) {
    when (val result = directionsHelper.fetchForCurrentUser(smsCode, login.pinCode)) {
        is Result.Success -> {
            startActivity(Intent(this, WizardQuestion1Activity::class.java))
            // Zero for both animations turns off the transition animation when opening the next
            // screen.
            overridePendingTransition(0, 0)
        }

        is Result.Failure -> {
            when (val error = result.error) {
                is SmsCodeError.InvalidSmsCode,
                is SmsCodeError.TooManyAttempts,
                -> {
                    // An invalid code or too many attempts sends the user back through PIN
                    // revalidation rather than showing a message.
                    startPinRevalidation()
                }

                is SmsCodeError.OperationNotPermitted -> {
                    // Both display-error branches hide the loader and restore the input and next
                    // button so the user can try again.
                    binding.loader.setGone()
                    binding.directionsInput.setVisible()
                    binding.nextButton.setVisible()

                    showOperationNotPermitted(error)
                }

                is ApiError -> {
                    binding.loader.setGone()
                    binding.directionsInput.setVisible()
                    binding.nextButton.setVisible()

                    showApiError(error)
                }
            }
        }
    }
}
