package com.selvozo.tc.ui.wizard

import android.os.Bundle
import app.consent2.TitledActivity
import app.ui.binding.NextButtonBaseBinding
import app.wizard.coroutines.ContactsInfoClickListener

class WizardContactsInfoActivity : TitledActivity(2132017666) {

    lateinit var binding: NextButtonBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before setContentView. Reading the lateinit before onCreate
        // throws.
        binding = NextButtonBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val title = getTranslatedString(2132017688)
        binding.title.text = title

        binding.nextButton.setOnClickListener(ContactsInfoClickListener(0, this))
    }
}
