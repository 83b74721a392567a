/*
 * Fetches the last digits of the customer's phone number and shows them under the info text,
 * swapping the loading layout for the info layout. On failure the screen shows the API error and
 * then finishes.
 */
package app.consent2

import android.text.Html
import result.Result
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import com.selvozo.tc.databinding.VerifyPinBinding
import com.selvozo.tc.ui.VerifyPin

/**
 * Appends the fetched phone number to the info text and shows the info layout.
 */
class VerifyPinShowInfoJob(
    private val pin: VerifyPin,
    private val binding: VerifyPinBinding,
) {
    suspend fun execute() {
        when (val result = pin.accountRepository.getCustomerPhoneLastDigits()) {
            is Result.Success -> {
                val phoneNumber = result.value
                // The current text is rebuilt as HTML with the digits in bold on a new line, so
                // running this twice would append the digits twice.
                binding.infoText.text =
                    Html.fromHtml(
                        "${binding.infoText.text}<br /><b>$phoneNumber</b>",
                        Html.FROM_HTML_MODE_LEGACY,
                    )
                binding.loadingLayout.setGone()
                binding.infoLayout.setVisible()
            }

            is Result.Failure -> {
                pin.showApiError(result.error)
                pin.finish()
            }
        }
    }
}
