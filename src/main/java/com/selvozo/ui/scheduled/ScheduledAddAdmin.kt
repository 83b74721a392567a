/*
 * Shows a form for a new admin's first name, last name and phone, pre-filled from intent extras,
 * with a click listener on the add button. onCreate inflates the layout and wires the button, then
 * onResume copies the extras into the fields once. A flag set in onCreate skips that copy when the
 * activity is recreated from saved state, so the extras are not written over the fields again.
 */
package com.selvozo.ui.scheduled

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.consent2.TitledActivity as BaseActivity
import com.selvozo.sectoralarm.R
import databinding.ScheduledAddAdminBinding
import listeners.AddAdminClickListener

class ScheduledAddAdmin : BaseActivity(R.string.add_admin_header) {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var binding: ScheduledAddAdminBinding

    /**
     * True once the extras have been copied, or from the start when onCreate receives saved state.
     */
    private var fieldsFilled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, for example after a rotation,
        // so the fill in onResume is skipped.
        fieldsFilled = savedInstanceState != null
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.scheduled_add_admin, null, false)
        setContentView(binding.root)
        binding.addButton.setOnClickListener(AddAdminClickListener(this, 14))
    }

    /**
     * Fills the fields from the intent values on the first resume only. A missing
     * extra leaves its field empty.
     */
    override fun onResume() {
        super.onResume()
        if (!fieldsFilled) {
            binding.firstNameField.setText(intent.getStringExtra("com.selvozo.intent.extra.first_name") ?: "")
            binding.lastNameField.setText(intent.getStringExtra("com.selvozo.intent.extra.last_name") ?: "")
            binding.phoneField.setText(intent.getStringExtra("com.selvozo.intent.extra.phone") ?: "")
            fieldsFilled = true
        }
    }
}
