package app.onboarding.questions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.textfield.TextInputLayout
import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionFragment
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * Observes the view model's state with the view lifecycle while the fragment is at least started
 * @param fragment The host onboarding fragment
 * @param layout The text input layout for the security answer
 */
class SecurityAnswerCollector(
    private val fragment: OnBoardingSecurityQuestionFragment,
    private val layout: TextInputLayout
) {
    suspend operator fun invoke() {
        // Suspends until the lifecycle is destroyed. The block reruns each time the fragment
        // reaches STARTED and is cancelled when it drops below.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                val state = fragment.viewModel.state
                // Runs on the main dispatcher that repeatOnLifecycle supplies, as LiveData.observe
                // requires.
                val observer = KeyboardHideObserver(fragment, layout)
                state.observe(
                    fragment.viewLifecycleOwner,
                    observer
                )
                try {
                    awaitCancellation()
                } finally {
                    state.removeObserver(observer)
                }
            }
        }
    }
}
