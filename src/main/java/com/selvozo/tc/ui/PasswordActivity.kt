/*
 * Asks for a password and, depending on intent flags, does one of three things. It runs the
 * panel-user action here behind a loader, hands it to LoaderLongRunningActivity, or just returns
 * result 102. cmd_loader is checked before sync_loader, so when both are set the in-place path
 * wins. The loader view is hidden again on every onResume.
 */
package com.selvozo.tc.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.consent2.PasswordSubmitJob
import kotlinx.coroutines.launch
import mapper.PasswordCommandMapper
import panelusers.PanelUserAction
import command.HandleCommandUseCase
import app.ui.binding.BasePasswordBinding
import app.consent2.InjectablePasswordActivity
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import androidx.databinding.DataBindingUtil
import com.selvozo.tc.R

import kotlin.LazyThreadSafetyMode

class PasswordActivity : InjectablePasswordActivity() {

    lateinit var useCase: HandleCommandUseCase

    val binding: BasePasswordBinding by lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.inflate<BasePasswordBinding>(layoutInflater, R.layout.password, null, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        with(binding) {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)
            logoImage.setOnClickListener { finish() }
            actionButton.setOnClickListener { submitPassword() }
            passwordInput.requestFocus()
        }
    }

    private fun submitPassword() {
        val passwordInput = binding.passwordInput
        // A blank entry, including spaces only, shows an error and sends nothing.
        if (passwordInput.text.toString().isBlank()) {
            passwordInput.error = translationService.getStringById(R.string.multi_click_listener_show_error)
            return
        }
        passwordInput.error = null
        if (intent.getBooleanExtra("cmd_loader", false)) {
            binding.actionButton.visibility = View.INVISIBLE
            binding.logoImage.setGone()
            passwordInput.setGone()
            binding.loader.setVisible()
            // A missing cmd extra closes the screen without running anything.
            val action = intent.getSerializableExtra("cmd") as PanelUserAction?
            if (action == null) finish() else lifecycleScope.launch { PasswordSubmitJob(this@PasswordActivity, action)() }
        } else if (intent.getBooleanExtra("sync_loader", false)) {
            val msg = intent.getIntExtra("sync_loader_msg", 0)
            val action = intent.getSerializableExtra("cmd") as PanelUserAction?
            if (action != null) {
                // The typed password is packed into a PasswordCommand for the loader screen to
                // run.
                val command = PasswordCommandMapper.toPasswordCommand(action, passwordInput.text.toString())
                val loaderIntent = Intent(this, LoaderLongRunningActivity::class.java)
                    .putExtra("command", command).putExtra("msg", msg)
                // FORWARD_RESULT passes this activity's result request on to the loader, so the
                // loader's setResult reaches this screen's caller.
                loaderIntent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                startActivity(loaderIntent)
                // 0, 0 switches to the loader screen without a transition.
                overridePendingTransition(0, 0)
            }
            // Finishes even when no action was given, so the sync path never stays on this screen.
            finish()
        } else {
            setResult(102)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        binding.loader.setGone()
    }
}
