package com.selvozo.ui.forgot

import android.os.Bundle

import com.selvozo.ui.BaseActivity as BaseBindingFragmentActivity

import databinding.ForgotPasswordBinding

class ForgotPasswordActivity : BaseBindingFragmentActivity() {
    /**
     * No synchronization is used, since the binding is only touched from lifecycle callbacks on
     * the main thread.
     */
    val binding: ForgotPasswordBinding by lazy(LazyThreadSafetyMode.NONE) { ForgotPasswordBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created before the activity itself is set up
        val views = binding
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Go back to the previous screen
        views.returnButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // This finishes the activity directly and skips any callbacks on the back dispatcher that
        // the return button goes through.
        views.sva.setOnClickListener {
            finish()
        }
    }

}
