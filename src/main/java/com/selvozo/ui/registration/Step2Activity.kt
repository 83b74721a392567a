/*
 * Second registration screen: it wires next to ProceedClickListener and back to BackClickListener.
 * On every resume it hides the code loader and shows the next button again, so the screen comes
 * back idle whenever it returns to the foreground.
 */
package com.selvozo.ui.registration

import actions.BackClickListener
import android.os.Bundle
import app.consent2.TitledActivity as BaseActivity
import com.selvozo.sectoralarm.R
import databinding.RegistrationStep2Binding
import com.selvozo.common.hide
import com.selvozo.common.show
import navigation.ProceedClickListener

class Step2Activity : BaseActivity(R.string.register_account) {

    lateinit var binding: RegistrationStep2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegistrationStep2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            nextButton.setOnClickListener(ProceedClickListener(this@Step2Activity, 11))
            backButton.setOnClickListener(BackClickListener(this@Step2Activity, 8))
        }
    }

    override fun onResume() {
        with(binding) {
            super.onResume()
            codeLoader.hide()
            nextButton.show()
        }
    }

}
