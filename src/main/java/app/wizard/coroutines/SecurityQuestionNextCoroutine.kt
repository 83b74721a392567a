/*
 * Sends the PIN code and both security answers to the question use case, with the loader shown. On
 * success it opens the contacts info screen with no transition animation. On failure, SMS-code
 * errors restart PIN validation. Not-permitted and API errors show their message, hide the loader
 * and show the action button. The block reruns each time the activity reaches CREATED.
 */
package app.wizard.coroutines

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import result.Result
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import app.ui.binding.ConfirmBaseBinding
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.tc.ui.wizard.WizardContactsInfoActivity
import com.selvozo.tc.ui.wizard.WizardQuestion2Activity

/**
 * Coroutine for handling security question submission in wizard
 */
suspend fun WizardQuestion2Activity.SecurityQuestionNextCoroutine(
    binding: ConfirmBaseBinding,
    answer1: String,
    answer2: String
) = repeatOnLifecycle(Lifecycle.State.CREATED) {
    // Show loader
    val loader = binding.mLoader
    // Only the loader is shown here; the action button is left as it is.
    loader.setVisible()

    // Execute use case
    val result = questionUseCase(login.pinCode, answer1, answer2)

    // Handle result
    when (result) {
        is Result.Success -> {
            // Navigate to contacts info screen
            startActivity(Intent(this@SecurityQuestionNextCoroutine, WizardContactsInfoActivity::class.java))
            // Passing 0 for both animations turns off the enter and exit transition.
            overridePendingTransition(0, 0)
        }

        is Result.Failure -> {
            // Any other error type leaves the action button as it was, and the loader is hidden by
            // the final call.
            when (val error = result.error) {
                is SmsCodeError.InvalidSmsCode,
                is SmsCodeError.TooManyAttempts -> {
                    // Restart PIN validation
                    startPinRevalidation()
                }

                is SmsCodeError.OperationNotPermitted -> {
                    // Show error dialog
                    showOperationNotPermitted(error)
                    // The final loader.setGone() would also cover this; the call here keeps it
                    // next to showing the button.
                    loader.setGone()
                    binding.mActionButton.setVisible()
                }

                is ApiError -> {
                    // Show generic error
                    showApiError(error)
                    loader.setGone()
                    binding.mActionButton.setVisible()
                }
            }
        }
    }

    // Hide loader
    loader.setGone()
}
