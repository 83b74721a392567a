/*
 * Runs the PasswordCommand from the intent while a progress bar counts down, then finishes
 * according to the result. The command runs on handleCommandUseCase's dispatcher in
 * lifecycleScope. The timer starts after the job is launched, and both the coroutine and onDestroy
 * cancel and clear it. The destroyed flag, set in onDestroy, keeps a late result from acting on
 * the screen.
 */
package com.selvozo.tc.ui

import android.os.Bundle
import android.os.CountDownTimer

import androidx.lifecycle.lifecycleScope
import command.HandleCommandLambda
import command.HandleCommandUseCase
import app.ui.binding.PasswordScreen
import app.media.ErrorStringMapper
import app.media.showToast
import result.Result
import app.consent2.InjectableLoaderActivity
import app.consent2.ProgressCountdown

import com.selvozo.models.error.SmsCodeError
import com.selvozo.repository.legacy.dto.PasswordCommand

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.LazyThreadSafetyMode
import com.selvozo.R

class LoaderLongRunningActivity : InjectableLoaderActivity() {

    lateinit var handleCommandUseCase: HandleCommandUseCase

    var destroyed = false

    private val binding: PasswordScreen by lazy(LazyThreadSafetyMode.NONE) { PasswordScreen.inflate(layoutInflater) }

    public override fun onBackPressed() {
        // Back does not just close the screen; it goes through launchLegacyFeature.
        launchLegacyFeature()
    }

    var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        with(binding) {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)
            // A missing extra reads as 0, so only a nonzero value is used as a custom message
            // resource.
            val stringId = intent.getIntExtra("msg", 0)
            if (stringId != 0) {
                textView.text = getTranslatedString(stringId)
            } else {
                textView.text = getTranslatedString(R.string.password_result_handler_put_extra)
            }
        }
        // A missing extra gives null and the screen closes at once; an extra of another type fails
        // the cast.
        val command = intent.getSerializableExtra("command") as PasswordCommand?
        if (command == null) {
            finish()
            return
        }
        lifecycleScope.launch {
            val result = withContext(handleCommandUseCase.dispatcher) { HandleCommandLambda(handleCommandUseCase, command)() }
            countDownTimer?.cancel()
            countDownTimer = null
            // Results arriving after the activity was destroyed are ignored
            if (!destroyed) {
                when (result) {
                    is Result.Success -> {
                        // PasswordActivity starts this screen with FLAG_ACTIVITY_FORWARD_RESULT,
                        // so this code, 102, reaches PasswordActivity's caller.
                        setResult(CANCELLED_RESULT)
                        finish()
                    }
                    is Result.Failure -> {
                        val error = result.error
                        // A wrong or exhausted SMS code sends the user back to pin entry instead
                        // of showing a toast.
                        if (error is SmsCodeError.InvalidSmsCode || error is SmsCodeError.TooManyAttempts) {
                            startPinRevalidation()
                            finish()
                        } else {
                            if (!isFinishing) {
                                showToast(this@LoaderLongRunningActivity, ErrorStringMapper.smsCodeErrorMessageId(error), translationService)
                                finish()
                            }
                        }
                    }
                }
            }
        }

        with(binding) {
            progressBar.progress = 0
            progressBar.max = 90_000
            countDownTimer = ProgressCountdown(this).start()
        }
    }

    override fun onDestroy() {
        destroyed = true
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    companion object {
        const val CANCELLED_RESULT = 102
    }
}
