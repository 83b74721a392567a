/*
 * Opening wizard screen: the next button moves on to the contract selector, and the close button
 * just finishes.
 */
package com.selvozo.ui.wizard

import android.os.Bundle
import com.selvozo.ui.BaseActivity as BaseBindingFragmentActivity
import databinding.WizardStartBinding
import kotlin.LazyThreadSafetyMode

class WizardStartActivity : BaseBindingFragmentActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        WizardStartBinding.inflate(layoutInflater)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)

        binding.nextBtn.setOnClickListener {
            startActivity<WizardContractSelectorActivity>()
            // Finishing right after starting the selector takes this screen off the back stack, so
            // pressing back from the selector does not return here.
            finish()
        }

        binding.closeBtn.setOnClickListener {
            finish()
        }
    }
}
