/*
 * Shows a form screen whose reset-by-email and done buttons both simply finish the activity.
 */
package com.selvozo.tc.ui.forgot

import android.os.Bundle
import app.consent2.BaseActivity
import app.ui.binding.FormBaseBinding
import kotlin.LazyThreadSafetyMode

class ForgotPasswordActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FormBaseBinding.inflate(getLayoutInflater())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading the lazy binding here inflates the layout before super.onCreate runs; the
        // unsynchronized lazy assumes it is first read on the main thread.
        val binding = binding
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.resetByEmailButton.setOnClickListener {
            finish()
        }

        binding.doneButton.setOnClickListener {
            finish()
        }
    }
}
