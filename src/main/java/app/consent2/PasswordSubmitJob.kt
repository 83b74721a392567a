/*
 * Submits the typed password for a panel user action and updates the password screen from the
 * outcome. It maps the request and the input text into a command and runs it on the use case's
 * dispatcher. Then it either restores the form with the matching error or leaves the screen.
 */
package app.consent2

import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.tc.ui.PasswordActivity
import command.HandleCommandLambda
import kotlinx.coroutines.withContext
import mapper.PasswordCommandMapper
import panelusers.PanelUserAction
import result.Result

internal class PasswordSubmitJob(
    private val activity: PasswordActivity,
    private val request: PanelUserAction
) {

    suspend operator fun invoke() {
        val command = PasswordCommandMapper.toPasswordCommand(
            request,
            activity.binding.passwordInput.text.toString()
        )
        // withContext runs the command on the use case's dispatcher and resumes on the caller's
        // context, so the view changes below happen where invoke was called.
        val res = withContext(activity.useCase.dispatcher) { HandleCommandLambda(activity.useCase, command)() }

        when (res) {
            is Result.Failure ->
                when (val error = res.error) {
                    is SmsCodeError.InvalidSmsCode,
                    is SmsCodeError.TooManyAttempts -> {
                        // Every failure branch first hides the loader and shows the button, logo
                        // and input again so the user can retry. Only the last call differs
                        // between branches.
                        activity.binding.loader.setGone()
                        activity.binding.actionButton.setVisible()
                        activity.binding.logoImage.setVisible()
                        activity.binding.passwordInput.setVisible()
                        activity.startPinRevalidation()
                    }
                    is SmsCodeError.OperationNotPermitted -> {
                        activity.binding.loader.setGone()
                        activity.binding.actionButton.setVisible()
                        activity.binding.logoImage.setVisible()
                        activity.binding.passwordInput.setVisible()
                        activity.showOperationNotPermitted(error)
                    }
                    is ApiError -> {
                        activity.binding.loader.setGone()
                        activity.binding.actionButton.setVisible()
                        activity.binding.logoImage.setVisible()
                        activity.binding.passwordInput.setVisible()
                        activity.showApiError(error)
                    }
                }
            is Result.Success -> {
                // An absent extra reads as false, so without it the activity returns code 102 and
                // finishes instead of opening the checkpoint.
                when (activity.intent.getBooleanExtra("go_to_checkpoint", false)) {
                    true -> activity.navigateToCheckpoint()
                    false -> {
                        activity.setResult(102)
                        activity.finish()
                    }
                }
            }
        }
    }
}
