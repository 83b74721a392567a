/*
 * First registration screen: it wires the next button to NextClickListener and, on every resume,
 * hides the header's back control and the loader and shows the next button.
 */
package com.selvozo.ui.registration

import android.os.Bundle
import app.consent2.TitledActivity as BaseActivity
import com.selvozo.sectoralarm.R
import databinding.RegistrationStep1Binding
import com.selvozo.common.hide
import com.selvozo.common.show
import navigation.NextClickListener

class Step1Activity : BaseActivity(R.string.register_account) {

    lateinit var binding: RegistrationStep1Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegistrationStep1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            nextButton.setOnClickListener(NextClickListener(this@Step1Activity, 7))
        }
    }

    /**
     * Because this runs on each resume, returning to the screen puts the loader and button back
     * into their idle state.
     */
    override fun onResume() {
        with(binding) {
            super.onResume()
            getHeader().setBackVisible(false)
            step1Loader.hide()
            nextButton.show()
        }
    }

}
