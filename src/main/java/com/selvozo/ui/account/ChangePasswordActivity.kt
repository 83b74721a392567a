/*
 * Shows the change-password form, and ChangePasswordClickListener handles its submit button. Each
 * resume hides the loader and shows the button again.
 */
package com.selvozo.ui.account

import android.os.Bundle
import app.consent2.TitledActivity as BaseActivity
import com.selvozo.sectoralarm.R
import app.settings.temperature.invisible
import com.selvozo.common.show
import kotlin.LazyThreadSafetyMode
import listeners.ChangePasswordClickListener

class ChangePasswordActivity : BaseActivity(R.string.change_password) {

    val binding by lazy(LazyThreadSafetyMode.NONE, ChangePasswordBindingInflater(this))

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.changePassword.setOnClickListener(ChangePasswordClickListener(this, 8))
    }

    /**
     * Resetting on every resume makes the button usable again when the user comes back to this
     * screen.
     */
    public override fun onResume() {
        super.onResume()
        binding.changePasswordLoader.invisible()
        binding.changePassword.show()
    }
}
