/*
 * Runs a six-digit two-factor check, taking the code either from keypad taps or from an SMS. On
 * create it requests a new code when session.twoFactorCode is empty; otherwise it verifies that
 * stored value and closes on success. Keypad digits collect in enteredPin and are submitted at
 * six. For SMS, smsReceiver launches the consent intent, and onActivityResult pulls the code out
 * of the message and submits it. A successful submit stores the code in the session and ends
 * through finishWithResult, which either returns a result to the caller or starts a wrapped next
 * intent.
 */
package com.selvozo.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.selvozo.ui.BaseActivity as BaseBindingFragmentActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.selvozo.tc.databinding.VerifyPinBinding
import extensions.hideView
import extensions.showView
import kotlinx.coroutines.Job
import sms.SmsBroadcastReceiver
import java.util.regex.Pattern

class VerifyPin : BaseBindingFragmentActivity() {
    /**
     * Holds up to six digits and is reset to empty after a failed submit.
     */
    private var enteredPin = ""
    val binding by lazy(LazyThreadSafetyMode.NONE) { VerifyPinBinding.inflate(layoutInflater) }
    /**
     * Registered only between onStart and onStop. Failures are ignored, and a consent intent is
     * launched for result under REQ_USER_CONSENT so onActivityResult can read the message.
     */
    private val smsReceiver = SmsBroadcastReceiver().apply {
        listener = object : SmsBroadcastReceiver.Listener {
            override fun onFailure() {}
            override fun onConsentIntent(consentIntent: Intent) {
                startActivityForResult(consentIntent, REQ_USER_CONSENT)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        with(binding) {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)

            ivCloseArmDisarm.setOnClickListener { onBackPressed() }
            tvDisarmMaybeLater.setOnClickListener { finishWithResult() }

            btnInputCodeOne.setOnClickListener { appendDigit("1") }
            btnInputCodeTwo.setOnClickListener { appendDigit("2") }
            btnInputCodeThree.setOnClickListener { appendDigit("3") }
            btnInputCodeFour.setOnClickListener { appendDigit("4") }
            btnInputCodeFive.setOnClickListener { appendDigit("5") }
            btnInputCodeSix.setOnClickListener { appendDigit("6") }
            btnInputCodeSeven.setOnClickListener { appendDigit("7") }
            btnInputCodeEight.setOnClickListener { appendDigit("8") }
            btnInputCodeNine.setOnClickListener { appendDigit("9") }
            btnInputCodeZero.setOnClickListener { appendDigit("0") }
            btnReset.setOnClickListener { sendNewValidationCode() }

            nextLoader.hideView()

            val headingRes = session.headingRes
            // Zero means no heading, and a resource id that cannot be resolved also hides the
            // heading.
            if (headingRes != 0) {
                try {
                    heading.text = localizedString(headingRes)
                } catch (e: Resources.NotFoundException) {
                    heading.hideView()
                }
            } else {
                heading.hideView()
            }

            val phone = session.twoFactorCode

            // An empty stored code means there is nothing to check yet, so a fresh code is
            // requested instead.
            if (phone.isEmpty()) {
                sendNewValidationCode()
            } else {
                lifecycleScope.launchWhenStarted {
                    val result = api.verifyTwoFactorCode(phone)
                    when {
                        // If the server rejects the stored code as invalid, a new code is sent and
                        // the screen stays open; any other error is handled and closes the screen.
                        result.hasInvalidPin -> sendNewValidationCode()
                        result.hasError -> {
                            handleResultError(result)
                            this@VerifyPin.finish()
                        }
                        else -> {
                            setResult(RESULT_OK)
                            finishWithResult()
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_USER_CONSENT && resultCode == RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            message?.also {
                // Take the six-digit code out of the received SMS
                val matcher = Pattern.compile("(|^)\\d{6}").matcher(message)
                if (matcher.find()) {
                    matcher.group(0)?.let {
                        enteredPin = it
                        submitPin()
                    }
                }
            }
        }
    }

    private fun sendNewValidationCode() {
        val binding = binding
        // The loader is shown for the duration of the send request and hidden when the request
        // returns.
        lifecycleScope.launchWhenStarted {
            binding.nextLoader.showView()
            api.sendTwoFactorCode()
            binding.nextLoader.hideView()
        }
    }

    fun appendDigit(digit: String) {
        //only 6 digits are interesting, 1234567 -> 123456
        if (enteredPin.length < 6) {
            enteredPin += digit
        }
        updatePinDisplay()

        if (enteredPin.length == 6) {
            submitPin()
        }
    }

    fun submitPin(): Job = with(binding) {
        lastLoader.showView()
        // Captured locally so the request uses the PIN as it was at submit time, even though the
        // field is cleared on failure.
        val enteredPin = enteredPin
        lifecycleScope.launchWhenStarted {
            val result = api.verifyTwoFactorCode(enteredPin)
            when {
                // An invalid PIN and any other error are handled the same way: the loader hides
                // and the keypad is cleared for a new attempt.
                result.run { hasInvalidPin || hasError } -> {
                    lastLoader.hideView()
                    this@VerifyPin.enteredPin = ""
                    updatePinDisplay()
                    handleResultError(result)
                }
                else -> {
                    // Saved so that a later launch of this screen verifies this code instead of
                    // asking for one.
                    session.twoFactorCode = enteredPin
                    setResult(RESULT_OK)
                    finishWithResult()
                }
            }
        }
    }

    fun updatePinDisplay() = with(binding) {
        // Each slot shows the digit at its index or stays blank; for "12", the first two slots
        // show 1 and 2 and the other four are empty.
        tvInputCodeOne.text = enteredPin.getOrNull(0)?.toString() ?: ""
        tvInputCodeTwo.text = enteredPin.getOrNull(1)?.toString() ?: ""
        tvInputCodeThree.text = enteredPin.getOrNull(2)?.toString() ?: ""
        tvInputCodeFour.text = enteredPin.getOrNull(3)?.toString() ?: ""
        tvInputCodeFive.text = enteredPin.getOrNull(4)?.toString() ?: ""
        tvInputCodeSix.text = enteredPin.getOrNull(5)?.toString() ?: ""
    }

    fun finishWithResult() {
        // With a next-fragment extra, the caller receives RESULT_OK_VERIFY and this activity's
        // intent, replacing any RESULT_OK set just before. With a next-intent extra, the wrapped
        // intent is started with no transition animation.
        if (intent.hasExtra(EXTRA_NEXT_FRAGMENT)) {
            setResult(RESULT_OK_VERIFY, intent)
        } else if (intent.hasExtra(EXTRA_NEXT_INTENT)) {
            startActivityForResult(
                intent.getParcelableExtra(EXTRA_NEXT_INTENT),
                RESULT_OK_CONTINUE
            )
            overridePendingTransition(0, 0)
        }
        finish()
    }

    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // SEND_PERMISSION limits the broadcasts received to senders holding that permission.
        registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    override fun onStop() {
        super.onStop()
        // Paired with onStart so the receiver is never left registered while the screen is
        // stopped.
        unregisterReceiver(smsReceiver)
    }

    companion object {
        const val EXTRA_NEXT_INTENT = "extra_next_intent"
        const val EXTRA_NEXT_FRAGMENT = "extra_next_fragment"
        const val EXTRA_REVALIDATE = "extra_re_validation"
        private const val REQ_USER_CONSENT = 2
        private const val RESULT_OK_VERIFY = 12373
        private const val RESULT_OK_CONTINUE = 1

        @JvmStatic
        fun createNextIntent(context: Context, nextIntent: Intent?): Intent {
            // Wraps the intent to open after verification, which finishWithResult later starts.
            return Intent(context, VerifyPin::class.java).putExtra(EXTRA_NEXT_INTENT, nextIntent)
        }

        @JvmStatic
        fun createRevalidationIntent(context: Context): Intent {
            // Marks the launch as a re-validation through a boolean extra.
            return Intent(context, VerifyPin::class.java).putExtra(EXTRA_REVALIDATE, true)
        }
    }
}
