/*
 * Builds a suspend block that submits a new security question and answer, taken from the form's
 * two labels, together with the fragment's login PIN. It then reports the outcome through the
 * fragment. The loader is shown before the call and hidden only after whichever branch runs has
 * returned.
 */
package app.settings4

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.media.ErrorStringMapper
import app.media.showToast
import app.settings.temperature.SectorUtils
import app.ui.binding.ActionFormBinding
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.PanelError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.tc.R
import com.selvozo.tc.ui.settings.SecurityQuestion2Fragment
import kotlinx.coroutines.CoroutineScope
import result.Result

public fun changeSecurityQuestion(
    configActionFormBinding: ActionFormBinding,
    securityQuestionFragment: SecurityQuestion2Fragment
): suspend CoroutineScope.() -> Unit = {
    val loader = configActionFormBinding.loader
    SectorUtils.setVisible(loader)

    val changeSecurityQuestionUseCase = securityQuestionFragment.changeValneRenUseCase
    val challenge = configActionFormBinding.secondaryLabel.text.toString()
    val response = configActionFormBinding.primaryLabel.text.toString()
    val pinCode = securityQuestionFragment.login.pinCode
    when (val result = changeSecurityQuestionUseCase(pinCode, challenge, response)) {
        is Result.Success -> {
            // Success is confirmed with a long toast, and then the screen is left by navigating up
            // the back stack.
            Toast.makeText(
                securityQuestionFragment.context,
                R.string.config_secret_question_change_ok,
                Toast.LENGTH_LONG
            ).show()
            securityQuestionFragment.findNavController().navigateUp()
        }
        is Result.Failure -> {
            // Too many attempts and an invalid SMS code send the user back to PIN revalidation. A
            // refused operation gets a translated toast. Other API errors are shown through the
            // panel error display.
            when (val smsCodeError = result.error) {
                is SmsCodeError.TooManyAttempts, is SmsCodeError.InvalidSmsCode ->
                    securityQuestionFragment.startPinRevalidation()
                is SmsCodeError.OperationNotPermitted -> {
                    // requireContext throws if the fragment is detached, unlike the nullable
                    // context used for the success toast.
                    val requireContext = securityQuestionFragment.requireContext()
                    val translationService = securityQuestionFragment.translationService
                    showToast(requireContext, ErrorStringMapper.smsCodeErrorMessageId(smsCodeError), translationService)
                }
                is ApiError -> securityQuestionFragment.showPanelError(smsCodeError as PanelError)
            }
        }
    }

    SectorUtils.setGone(loader)
}
