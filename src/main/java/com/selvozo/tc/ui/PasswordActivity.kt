package com.selvozo.tc.ui

import android.os.Bundle

import app.chat.MultiClickListener
import command.HandleCommandUseCase
import app.ui.binding.BasePasswordBinding
import app.consent2.InjectablePasswordActivity
import app.settings.temperature.setGone
import androidx.databinding.DataBindingUtil
import com.selvozo.tc.R
import app.wizard.coroutines.AdminClickListener

import kotlin.LazyThreadSafetyMode

class PasswordActivity : InjectablePasswordActivity() {

    lateinit var useCase: HandleCommandUseCase

    private val binding: BasePasswordBinding by lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.inflate<BasePasswordBinding>(layoutInflater, R.layout.password, null, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        with(binding) {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)
            logoImage.setOnClickListener(AdminClickListener(1, this@PasswordActivity))
            val listener = MultiClickListener(1, this, this@PasswordActivity)
            actionButton.setOnClickListener(listener)
            // Focus is requested after setContentView, once the input is attached to the window.
            passwordInput.requestFocus()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from another screen, so the loader is hidden
        // each time.
        binding.loader.setGone()
    }
}
