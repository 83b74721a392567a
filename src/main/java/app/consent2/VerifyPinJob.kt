/*
 * Checks a PIN with the account repository and either finishes the PIN screen or keeps it open
 * with an error toast.
 */
package app.consent2

import android.app.Activity
import app.media.showToast
import app.settings.temperature.setGone
import com.selvozo.tc.R
import com.selvozo.tc.databinding.VerifyPinBinding
import com.selvozo.tc.ui.VerifyPin
import result.Result

internal class VerifyPinJob(
    private val pinActivity: VerifyPin,
    private val pinCode: String,
    private val binding: VerifyPinBinding
) {

    suspend operator fun invoke() {
        val res = pinActivity.accountRepository.authenticateSmsCode(pinCode)
        if (res is Result.Success) {
            // The PIN is stored on the login only after authentication succeeds.
            pinActivity.login.pinCode = pinCode
            pinActivity.setResult(Activity.RESULT_OK)
            pinActivity.finishWithNextStep()
        } else {
            // Any non-success result lands here and only hides the loader, leaving the screen open
            // for another try.
            binding.lastLoader.setGone()
            showToast(pinActivity, R.string.consent_error_invalid_pin, pinActivity.translationService)
        }
    }
}
