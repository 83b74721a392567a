/*
 * Fills the account screen from account() data and wires its rows to the invoices and
 * change-password screens, error reporting, licenses and a support dial intent. The biometrics
 * slider works as a round trip: switching it on opens the Password screen for a result, and only
 * onActivityResult writes the enabled flag to biometricSettings(). onResume decides whether the
 * biometrics row appears at all and syncs the slider from the stored flag.
 */
package com.selvozo.ui.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.biometric.BiometricManager
import app.consent2.TitledActivity as BaseActivity
import com.selvozo.sectoralarm.R
import com.selvozo.ui.Password
import com.selvozo.ui.controls.Slider
import com.selvozo.common.show
import extensions.showOrGone
import kotlin.LazyThreadSafetyMode
import listeners.ErrorReportClickListener
import listeners.LicensesClickListener

class AccountActivity : BaseActivity(R.string.account_header) {

    /**
     * Inflated on first access through AccountBindingInflater; LazyThreadSafetyMode.NONE has no
     * locking, so it is only read on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE, AccountBindingInflater(this))

    /**
     * Any result code other than 102, including a cancelled Password screen, flips the slider back
     * off, so it never stays on without the setting being enabled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 102) {
            biometricSettings().setEnabled(true)
        } else {
            binding.biometricsSlider.state = false
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val binding = binding
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.accountName.text = account().fullName
        binding.accountUsername.text = account().username()
        val phoneNumber = account().supportPhoneNumber()
        // The support line is made visible only when a number exists; otherwise this code leaves
        // it untouched.
        if (phoneNumber.isNotEmpty()) {
            binding.accountSupportLine.show()
            binding.accountSupportNumber.text = account().supportPhoneNumber()
        }
        binding.accountVersion.text = "v2.28.1"
        binding.changePasswordRow.showOrGone(account().hasPassword())
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
        // The dial click is attached only if some installed activity handles ACTION_DIAL, since
        // startActivity would otherwise throw ActivityNotFoundException.
        if (packageManager.queryIntentActivities(intent, 0).size > 0) {
            binding.accountSupportLine.setOnClickListener { startActivity(intent) }
        }
        binding.errorReportRow.setOnClickListener(ErrorReportClickListener(this, 7))
        binding.invoicesRow.showOrGone(account().hasInvoices())
        binding.invoicesRow.setOnClickListener { startActivity(Intent(this@AccountActivity, InvoicesActivity::class.java)) }
        binding.licensesRow.setOnClickListener(LicensesClickListener(this, 7))
        binding.changePasswordRow.setOnClickListener { startActivity(Intent(this@AccountActivity, ChangePasswordActivity::class.java)) }
        // Switching off disables biometrics at once, but switching on waits for the Password
        // result before anything is stored.
        binding.biometricsSlider.onStateChangeListener = object : Slider.StateChangeListener {
            override fun onChanged(toggled: Boolean) {
                if (toggled) {
                    startActivityForResult(Intent(this@AccountActivity, Password::class.java), PASSWORD_ACTIVITY_REQUEST_CODE)
                    overridePendingTransition(0, 0)
                } else {
                    biometricSettings().setEnabled(false)
                }
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        // The row is shown only for accounts with a password on devices that report BIOMETRIC_WEAK
        // as available; the slider is re-read from settings on every resume.
        if (account().hasPassword()) {
            val biometricManager = BiometricManager.from(this)
            val canAuthenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
                binding.biometricsRow.showOrGone(true)
                binding.biometricsSlider.state = biometricSettings().isEnabled()
            }
        }
    }

    companion object {
        private const val PASSWORD_ACTIVITY_REQUEST_CODE = 1
    }
}
