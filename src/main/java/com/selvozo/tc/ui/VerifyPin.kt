/*
 * Collects a six-digit SMS code and checks it, taking the code from an on-screen keypad, from an
 * incoming SMS through the SMS user consent flow, or from the PIN already stored on login. Keypad
 * presses and SMS results write into pinInput, and updateDigitViews mirrors it into six text
 * views; a full code starts VerifyPinJob. The receiver is registered in onStart and unregistered
 * in onStop, and its consent intent comes back through onActivityResult under
 * REQUEST_USER_CONSENT. A stored PIN is authenticated directly in onCreate, and success leads to
 * finishWithNextStep, which forwards the result or starts the next intent before finishing.
 */
package com.selvozo.tc.ui

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.selvozo.tc.databinding.VerifyPinBinding
import logging.Logger
import result.Result
import kotlinx.coroutines.launch
import sms.SmsReceiver
import app.consent2.BaseActivity
import app.consent2.VerifyPinJob
import app.consent2.VerifyPinNextClickJob
import app.consent2.VerifyPinShowInfoJob
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import java.util.regex.Pattern
import kotlin.LazyThreadSafetyMode

/**
 * Activity used to validate a given smsCode against the server.
 * When a valid smsCode is entered, the next step is started or the result is returned.
 */
class VerifyPin : BaseActivity() {

    /**
     * Digits entered so far, at most six; keypad presses extend it, backspace shortens it and a
     * code read from an SMS replaces it.
     */
    private var pinInput: String = ""

    private val binding by lazy(LazyThreadSafetyMode.NONE) { VerifyPinBinding.inflate(layoutInflater) }
    
    private val smsReceiver = SmsReceiver()

    /**
     * The listener is set at construction, so it exists before onStart registers the receiver. An
     * SMS intent is launched for user consent under REQUEST_USER_CONSENT, and a timeout is
     * ignored.
     */
    init {
        smsReceiver.listener = object : SmsReceiver.Listener {
            override fun onSmsIntent(intent: Intent) {
                startActivityForResult(intent, REQUEST_USER_CONSENT)
            }

            override fun onTimeout() {}
        }
    }

    /**
     * Appends one digit while fewer than six are held, refreshes the six views, and submits once
     * the length reaches six, showing lastLoader while VerifyPinJob runs in lifecycleScope.
     * Example: input "12345" plus "6" gives "123456" and triggers the job.
     */
    fun onDigitEntered(digitEntered: String) {
        if (pinInput.length < 6) {
            pinInput += digitEntered
        }
        updateDigitViews()

        if (pinInput.length == 6) {
            binding.lastLoader.setVisible()
            lifecycleScope.launch { VerifyPinJob(this@VerifyPin, pinInput, binding)() }
        }
    }    

    /**
     * Each view shows the digit at its own position or stays blank, so a backspace from "123" to
     * "12" clears the third view.
     */
    fun updateDigitViews() {
        with(binding) {
            firstTextView.text = if (pinInput.length > 0) pinInput[0].toString() else ""
            secondTextView.text = if (pinInput.length > 1) pinInput[1].toString() else ""
            thirdTextView.text = if (pinInput.length > 2) pinInput[2].toString() else ""
            fourthTextView.text = if (pinInput.length > 3) pinInput[3].toString() else ""
            fifthTextView.text = if (pinInput.length > 4) pinInput[4].toString() else ""
            sixthTextView.text = if (pinInput.length > 5) pinInput[5].toString() else ""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Get SMS message content
        if (requestCode == REQUEST_USER_CONSENT && resultCode == Activity.RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            if (message != null) {
                // Finds the first run of six consecutive digits in the message text, e.g. "Code
                // 482913 expires" yields "482913".
                val p = Pattern.compile("(|^)\\d{6}")
                val m = p.matcher(message)
                if (m.find()) {
                    val code = m.group(0)
                    if (code != null) {
                        // update pin and perform submit
                        pinInput = code
                        // The SMS code replaces any partially typed digits and is submitted at
                        // once, without waiting for keypad input.
                        binding.lastLoader.setVisible()
                        lifecycleScope.launch { VerifyPinJob(this@VerifyPin, pinInput, binding)() }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is inflated before super.onCreate
        val binding = binding
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The image view acts as a close button.
        binding.imageView.setOnClickListener { finish() }
        // Requesting another code: the loader replaces the link, and SMS user consent is started
        // with a null sender so that a message from any number can be offered.
        // VerifyPinNextClickJob then runs.
        binding.eighthTextView.setOnClickListener {
            binding.nextLoader.setVisible()
            binding.eighthTextView.setGone()
            SmsRetriever.getClient(this).startSmsUserConsent(null)
            lifecycleScope.launch { VerifyPinNextClickJob(this@VerifyPin, binding).execute() }
        }
        binding.nextLoader.setGone()
        // Keypad mapping: secondButton through tenthButton enter 1 to 9, and firstButton enters 0.
        binding.secondButton.setOnClickListener { onDigitEntered("1") }
        binding.thirdButton.setOnClickListener { onDigitEntered("2") }
        binding.fourthButton.setOnClickListener { onDigitEntered("3") }
        binding.fifthButton.setOnClickListener { onDigitEntered("4") }
        binding.sixthButton.setOnClickListener { onDigitEntered("5") }
        binding.seventhButton.setOnClickListener { onDigitEntered("6") }
        binding.eighthButton.setOnClickListener { onDigitEntered("7") }
        binding.ninthButton.setOnClickListener { onDigitEntered("8") }
        binding.tenthButton.setOnClickListener { onDigitEntered("9") }
        binding.firstButton.setOnClickListener { onDigitEntered("0") }
        // relativeLayout works as backspace and removes the last digit; on an empty input it only
        // refreshes the views.
        binding.relativeLayout.setOnClickListener {
            if (pinInput.isNotEmpty()) pinInput = pinInput.dropLast(1)
            updateDigitViews()
        }

        // A title id of 0 means no title, and an id that fails to resolve is logged; in both cases
        // the heading is hidden.
        val checkpointTitle = login.checkpointTitleId
        binding.heading.apply {
            if (checkpointTitle != 0) {
                try {
                    text = getTranslatedString(checkpointTitle)
                } catch (e: Resources.NotFoundException) {
                    Logger.d(e, "Can't find string with id $checkpointTitle")
                    setGone()
                }
            } else {
                setGone()
            }
        }

        // With a PIN already stored on login, the keypad is bypassed and the code is authenticated
        // directly. Success returns RESULT_OK through finishWithNextStep, an invalid code or too
        // many attempts fall back to the info job, and the remaining errors are shown before
        // finishing.
        val pinCodeFromAccountSettings = login.pinCode
        if (pinCodeFromAccountSettings.isNullOrEmpty()) {
            lifecycleScope.launch { VerifyPinShowInfoJob(this@VerifyPin, binding).execute() }
        } else {
            lifecycleScope.launch {
                val validateSms = accountRepository.authenticateSmsCode(pinCodeFromAccountSettings)
                when (validateSms) {
                    is Result.Success -> {
                        setResult(Activity.RESULT_OK)
                        finishWithNextStep(this@VerifyPin)
                    }
                    is Result.Failure -> {
                        when (val error = validateSms.error) {
                            is SmsCodeError.InvalidSmsCode, is SmsCodeError.TooManyAttempts -> {
                                VerifyPinShowInfoJob(this@VerifyPin, this@VerifyPin.binding).execute()
                            }
                            is SmsCodeError.OperationNotPermitted -> {
                                showOperationNotPermitted(error)
                                finish()
                            }
                            is ApiError -> {
                                showApiError(error)
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Instance shortcut to the companion function, for callers that hold the activity.
     */
    fun finishWithNextStep() = finishWithNextStep(this)

    /**
     * Registration here pairs with unregisterReceiver in onStop, so the receiver listens only
     * while the activity is started. SEND_PERMISSION limits broadcasts to senders that hold that
     * permission, and from Android 13 (TIRAMISU) an export flag must be passed.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            ContextCompat.registerReceiver(this, smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
        else
            registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null)
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsReceiver)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
        /**
         * Request code that onActivityResult matches for the SMS consent screen.
         */
        const val REQUEST_USER_CONSENT = 2

        /**
         * extra_next_fragment takes precedence and hands the incoming intent back as the result.
         * Otherwise a parcelable extra_next_intent is started with request code 1 and no
         * transition animation. The activity finishes in every case, including when neither extra
         * is present.
         */
        fun finishWithNextStep(activity: VerifyPin) {
            // Continues with the next step after a successful verification
            if (activity.intent.hasExtra("extra_next_fragment")) {
                activity.setResult(12373, activity.intent)
            } else if (activity.intent.hasExtra("extra_next_intent")) {
                val nextIntent = activity.intent.getParcelableExtra<Intent>("extra_next_intent")
                if (nextIntent != null) {
                    activity.startActivityForResult(nextIntent, 1)
                    activity.overridePendingTransition(0, 0)
                }
            }
            activity.finish()
        }
    }
}
