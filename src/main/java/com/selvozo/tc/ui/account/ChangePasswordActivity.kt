/*
 * Hosts the password change form. Tapping the button swaps it for a loader and runs saveClick with
 * the binding in lifecycleScope, and every onResume swaps them back so the button is usable again
 * after returning to the screen.
 */
package com.selvozo.tc.ui.account

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.account.ui.saveClick
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.BaseLoaderButtonBinding
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import password.ChangePasswordUseCase
import app.handlers.ActivityInjector
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import com.selvozo.R

/**
 * View for displaying the change password feature
 */
@AndroidEntryPoint
class ChangePasswordActivity : ActivityInjector(R.string.change_password_activity_toolbar_activity, 12) {

    /**
     * Inflated on first access and read only on the main thread, hence no locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        BaseLoaderButtonBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var changePasswordUseCase: ChangePasswordUseCase

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.changePassword.setOnClickListener {
            // The button is hidden before launching, so the change cannot be submitted twice.
            binding.changePasswordLoader.setVisible()
            binding.changePassword.setGone()
            lifecycleScope.launch { saveClick(binding) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset view to show button instead of loader
        with(binding) {
            changePasswordLoader.setGone()
            changePassword.setVisible()
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

}
