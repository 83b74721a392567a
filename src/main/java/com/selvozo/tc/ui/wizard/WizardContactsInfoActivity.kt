/*
 * Shows a translated text under the title and a next button, whose clicks go to a
 * ContactsInfoClickListener built with 0 and this activity.
 */
package com.selvozo.tc.ui.wizard

import android.os.Bundle
import app.consent2.TitledActivity
import app.ui.binding.NextButtonBaseBinding
import app.wizard.coroutines.ContactsInfoClickListener
import com.selvozo.R

class WizardContactsInfoActivity : TitledActivity(R.string.button_action) {

    lateinit var binding: NextButtonBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated only after super.onCreate, so the binding can't be used before onCreate runs.
        binding = NextButtonBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val title = getTranslatedString(R.string.wizard_contacts_info_activity_get_translated_string)
        binding.title.text = title

        binding.nextButton.setOnClickListener(ContactsInfoClickListener(0, this))
    }
}
