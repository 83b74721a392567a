/*
 * Requests a password reset for the email and updates the form. On success it hides the footer,
 * shows the email as the title and reveals the content. On failure it shows the API error and
 * makes the reset button visible again.
 */
package tc.ui.forgot

import app.ui.binding.FormBaseBinding
import com.selvozo.tc.ui.forgot.ForgotPasswordActivity
import result.Result
import app.settings.temperature.SectorUtils.Companion.setGone
import app.settings.temperature.SectorUtils.Companion.setVisible

suspend fun ForgotPasswordActivity.requestPasswordReset(email: String, binding: FormBaseBinding) {
    when (val response = accountRepository.apiService.forgotPassword(email, false)) {
        is Result.Success -> {
            setGone(binding.footerLayout)
            binding.titleText.text = email
            setVisible(binding.contentLayout)
        }
        is Result.Failure -> {
            showApiError(response.error)
            setVisible(binding.resetByEmailButton)
        }
    }
    // Reached after either outcome, so the loader never stays visible.
    setGone(binding.progressLoader)
}
