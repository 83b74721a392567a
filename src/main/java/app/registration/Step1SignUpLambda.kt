/*
 * Sends the first sign-up request with a username and password as a suspending action. On success
 * it opens the second registration step. On failure it hides the loader, shows the next button
 * again and passes the API error to the activity.
 */
package app.registration

import result.Result as ApiResult
import app.ui.binding.SignupStep1BindingBase
import com.selvozo.tc.ui.registration.Step1Activity
import com.selvozo.tc.ui.registration.Step2Activity
import android.content.Intent
import app.settings.temperature.setGone
import app.settings.temperature.setVisible

class Step1SignUpLambda(
    private val activity: Step1Activity,
    private val username: String,
    private val password: String,
    private val binding: SignupStep1BindingBase
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        when (val result = activity.signUpRepository.signUpStep1(username, password)) {
            is ApiResult.Success -> {
                activity.startActivity(Intent(activity, Step2Activity::class.java))
            }
            is ApiResult.Failure -> {
                // Hiding the loader and showing the button again lets the user retry after an
                // error.
                binding.step1Loader.setGone()
                binding.nextButton.setVisible()
                activity.showApiError(result.error)
            }
        }
    }
}
