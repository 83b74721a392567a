/*
 * Checks a pending account with the entered code as a suspending action. On success it stores the
 * code as the account PIN and opens step three, passing the returned email, account name and EULA
 * URL as intent extras. On failure it hides the loader, shows the next button and reports the
 * error.
 */
package app.registration

import result.Result as ApiResult
import app.ui.binding.PinEntryBinding
import com.selvozo.tc.ui.registration.Step2Activity
import com.selvozo.tc.ui.registration.Step3Activity
import android.content.Intent
import app.settings.temperature.setGone
import app.settings.temperature.setVisible

class Step2SignUpLambda(
    private val activity: Step2Activity,
    private val code: String,
    private val binding: PinEntryBinding
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        when (val result = activity.signUpRepository.pendingAccount(code)) {
            is ApiResult.Success -> {
                // The code is saved only after the server accepts it, so a rejected code is never
                // stored.
                activity.accountRepository.pinCode = code
                activity.startActivity(
                    Intent(activity, Step3Activity::class.java)
                        .putExtra("com.selvozo.intent.extra.email", result.value.email)
                        .putExtra("com.selvozo.intent.extra.name", result.value.accountName)
                        .putExtra("com.selvozo.intent.extra.eula", result.value.eulaUrl)
                )
            }
            is ApiResult.Failure -> {
                binding.codeLoader.setGone()
                binding.nextButton.setVisible()
                activity.showApiError(result.error)
            }
        }
    }
}
