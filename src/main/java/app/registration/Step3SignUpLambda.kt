/*
 * Sends the third sign-up request as a suspending action. It takes the account from the earlier
 * steps, or a new empty one, and sets the entered email and password on it. On success it opens
 * step four and passes the customer service phone, using an empty string when the phone is null.
 * On failure it hides the loader, shows the next button again and reports the error.
 */
package app.registration

import account.SignUpRepository
import result.Result as ApiResult
import app.ui.binding.AbstractRegisterFormBinding
import com.selvozo.models.RegisterAccount
import com.selvozo.tc.ui.registration.Step3Activity
import com.selvozo.tc.ui.registration.Step4Activity
import android.content.Intent
import app.settings.temperature.setGone
import app.settings.temperature.setVisible

class Step3SignUpLambda(
    private val activity: Step3Activity,
    private val email: String,
    private val password: String,
    private val binding: AbstractRegisterFormBinding
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val signUpRepository = activity.signUpRepository
        // Reuse the account collected in the earlier steps, if any
        val account = SignUpRepository.account ?: RegisterAccount()
        // Email and password are set on whichever object the lookup returned, just before the
        // request.
        account.email = email
        account.password = password
        // The request goes directly through the repository's api field and sends the account with
        // its new credentials.
        when (val result = signUpRepository.api.signUpStep3(account)) {
            is ApiResult.Success -> {
                activity.startActivity(
                    Intent(activity, Step4Activity::class.java)
                        .putExtra("com.selvozo.intent.extra.customer_service", result.value.customerServicePhone ?: "")
                )
            }
            is ApiResult.Failure -> {
                binding.registerLoader.setGone()
                binding.nextButton.setVisible()
                activity.showApiError(result.error)
            }
        }
    }
}
