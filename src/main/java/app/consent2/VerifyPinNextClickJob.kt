/*
 * Requests an SMS validation code. On success it replaces the info layout with the code entry and
 * keypad; on failure it shows the API error and leaves the info layout up.
 */
package app.consent2

import result.Result
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import com.selvozo.tc.databinding.VerifyPinBinding
import com.selvozo.tc.ui.VerifyPin

/**
 * Handles the "Next" button click: requests an SMS validation code and shows the code entry.
 */
class VerifyPinNextClickJob(
    private val pin: VerifyPin,
    private val binding: VerifyPinBinding,
) {
    suspend fun execute() {
        val result = pin.twoFactorAuthService.requestSmsValidationCode()
        when (result) {
            is Result.Success -> {
                binding.lastLoader.setGone()
                binding.infoLayout.setGone()
                binding.codeLayout.setVisible()
                binding.keyPad.setVisible()
            }

            is Result.Failure -> pin.showApiError(result.error)
        }
        // This runs on both outcomes, so the next loader is hidden even after a failure.
        binding.nextLoader.setGone()
        binding.eighthTextView.setVisible()
    }
}
