/*
 * Shows the cp_info_important text under the contact persons title, with the continue button wired
 * to InfoClickListener using code 0x0e.
 */
package com.selvozo.ui.wizard

import android.os.Bundle
import com.selvozo.sectoralarm.R
import app.consent2.TitledActivity as BaseActivity
import lc.InfoClickListener
import com.selvozo.databinding.WizardContactsInfoBinding

class WizardContactsInfoActivity : BaseActivity(R.string.contact_persons) {

    lateinit var binding: WizardContactsInfoBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // binding is lateinit and is first assigned here, so any access before onCreate throws.
        binding = WizardContactsInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.infoText.text = loadText(R.string.cp_info_important)
        binding.continueButton.setOnClickListener(InfoClickListener(this, 0x0e))
    }
}
