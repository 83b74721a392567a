/*
 * Shows a progress screen while the PasswordCommand from the "command" extra runs through
 * directionsRepository, with a message taken from the "msg" extra. onCreate hands the command to
 * lifecycleScope and starts a LoaderCountDownTimer that drives the progress bar. When the command
 * returns, the timer is cancelled and the outcome is handled in one of three ways: an invalid PIN
 * is handled, success finishes with result 102, and any other error shows a dialog. The destroyed
 * flag, set in onDestroy, keeps a late result from acting on a gone activity.
 */
package com.selvozo.ui

import android.app.AlertDialog
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import com.selvozo.data.commands.PasswordCommand
import com.selvozo.sectoralarm.R
import com.selvozo.ui.BaseActivity as BaseBindingFragmentActivity
import common.LoaderCountDownTimer
import databinding.LoaderLongRunningBinding
import errors.ErrorMessages

class LoaderLongRunningActivity : BaseBindingFragmentActivity() {

	// region private members
	private var countDownTimer: CountDownTimer? = null
	/**
	 * Set only in onDestroy and checked after runCommand returns, so no result handling runs once
	 * the activity is destroyed.
	 */
	private var destroyed = false
	private val binding by lazy(LazyThreadSafetyMode.NONE) {
		LoaderLongRunningBinding.inflate(layoutInflater)
	}
	// endregion

	override fun onBackPressed() {
		// Back does not simply finish here; it calls navigateToCheckpoint instead.
		navigateToCheckpoint()
	}

	override fun onCreate(bundle: Bundle?) {
		val binding = binding
		super.onCreate(bundle)
		setContentView(binding.root)

		// With no "msg" extra this yields DEFAULT_FLAG 0, so the default synchronize text is
		// shown.
		intent.getIntExtra("msg", DEFAULT_FLAG).let { messageRes ->
			if (messageRes != 0) {
				binding.message.text = messageRes.stringRes()
			} else {
				binding.message.text = R.string.syncronize_panelusers_infotxt.stringRes()
			}
		}

		(intent.getSerializableExtra("command") as PasswordCommand?).let { command ->
			if (command != null) {
				lifecycleScope.c {
					val result = directionsRepository().runCommand(command)
					countDownTimer?.cancel()
					countDownTimer = null
					if (!destroyed) {
						when {
							result.hasInvalidPin -> {
								handleInvalidPin()
								finish()
							}
							!result.hasError -> {
								setResult(102)
								finish()
							}
							else -> {
								// The dialog is skipped if the activity is already finishing; its
								// OK button finishes it.
								if (!isFinishing) {
									val translations = translationService()
									AlertDialog.Builder(this@LoaderLongRunningActivity)
										.setMessage(translations.translate(ErrorMessages.messageFor(result.error, this@LoaderLongRunningActivity)))
										.setIcon(android.R.drawable.ic_dialog_alert)
										.setNeutralButton(translations.translate(android.R.string.ok)) { _, _ ->
											finish()
										}.show()
								}
							}
						}
					}
				}
				binding.progressBar.progress = 0
				binding.progressBar.max = 90000

				countDownTimer = LoaderCountDownTimer(90000, binding, 90000).start()
			} else {
				// Without a command there is nothing to wait for, so the screen closes at once.
				finish()
			}
		}


	}

	override fun onDestroy() {
		destroyed = true
		countDownTimer?.cancel()
		countDownTimer = null
		super.onDestroy()
	}

	companion object {

		const val DEFAULT_FLAG = 0
	}
}
