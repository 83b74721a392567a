package com.selvozo.tc.ui.wizard

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.wizard.coroutines.WizardStartBase
import app.ui.binding.OnboardingBaseBinding
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.launch
import app.domain.core.LogoutUseCase
import misc.postToMainLooper

/**
 * Onboarding start screen: the start button moves on to the next wizard screen, and the logout
 * label signs the user out.
 */
class WizardStartActivity : WizardStartBase() {

    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    /**
     * Inflated on first access. NONE skips locking, which holds only while the binding is touched
     * from the main thread.
     */
    private val binding: OnboardingBaseBinding by lazy(NONE) {
        OnboardingBaseBinding.inflate(
            layoutInflater,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.startButton.setOnClickListener {
            // Passes the launching intent's extras on unchanged, which may be null.
            showNextScreen(intent.extras, NO_FLAGS)
        }

        binding.mLogoutLabel.setOnClickListener {
            lifecycleScope.launch {
                logoutUseCase()
                // Runs only after logout() returns. If the activity is destroyed first,
                // lifecycleScope cancels and this is skipped.
                this@WizardStartActivity.postToMainLooper()
            }
        }
    }

    private companion object {
        const val NO_FLAGS = 0
    }
}
