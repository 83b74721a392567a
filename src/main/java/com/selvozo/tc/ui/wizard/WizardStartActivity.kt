/*
 * Shows the first wizard screen from a lazily inflated binding: the next button opens the
 * directions step for a result with no transition animation, and the logout label runs the
 * injected logout use case in a lifecycle-bound coroutine, then returns to the start screen.
 */
package com.selvozo.tc.ui.wizard

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.wizard.coroutines.WizardStartBase
import app.ui.binding.OnboardingBaseBinding
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.launch
import app.domain.core.LogoutUseCase
import com.selvozo.util.goToStartScreen
import com.selvozo.tc.R

class WizardStartActivity : WizardStartBase() {

    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    /**
     * NONE skips locking, which holds only because the binding is first read on the main thread in
     * onCreate.
     */
    private val binding: OnboardingBaseBinding by lazy(NONE) {
        DataBindingUtil.inflate(
            layoutInflater, R.layout.wizard_start, null, false,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.mNextButton.setOnClickListener {
            startActivityForResult(Intent(this, WizardDirectionsActivity::class.java), 1)
            overridePendingTransition(NO_FLAGS, NO_FLAGS)
        }

        binding.mLogoutLabel.setOnClickListener {
            lifecycleScope.launch {
                logoutUseCase()
                this@WizardStartActivity.goToStartScreen()
            }
        }
    }

    private companion object {
        const val NO_FLAGS = 0
    }
}
