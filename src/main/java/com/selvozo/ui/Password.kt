/*
 * Asks for the user's password, or offers a biometric prompt when biometricSettings is enabled,
 * before acting on a PasswordCommand from the intent. performAction picks one of three paths from
 * the flags set by the companion factories. With "cmd_loader" it runs the command here behind a
 * loader. With "sync_loader" it hands the command to LoaderLongRunningActivity and finishes.
 * Otherwise it just returns result 102.
 */
package com.selvozo.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.selvozo.data.commands.PasswordCommand
import com.selvozo.data.commands.SetPanelSettings
import com.selvozo.sectoralarm.R
import com.selvozo.ui.BaseActivity as BasePasswordActivity
import common.BiometricCallback
import databinding.PasswordBinding
import device.DeviceService
import extensions.conceal
import com.selvozo.common.hide
import com.selvozo.common.show
import javax.inject.Inject
import repository.LegacyPanelRepository

class Password : BasePasswordActivity() {

	@Inject
	lateinit var legacyPanelRepository: LegacyPanelRepository

	@Inject
	lateinit var deviceService: DeviceService

	private val binding by lazy(LazyThreadSafetyMode.NONE) {
		PasswordBinding.inflate(layoutInflater)
	}

	override fun onCreate(bundle: Bundle?) {
		val binding = binding
		super.onCreate(bundle)
		setContentView(binding.root)
		binding.close.setOnClickListener { confirmPasswordCancel() }
		binding.nextButton.setOnClickListener { validatePassword(binding) }
		binding.passwordInput.requestFocus()
	}

	override fun onResume() {
		val binding = binding
		super.onResume()
		if (biometricSettings().isEnabled()) {
			// The prompt is built only when the biometric settings are enabled and the manager's
			// check returns 0; its outcome goes to BiometricCallback.
			if (deviceService.biometricManager.canAuthenticate(255) == 0) {
				BiometricPrompt(this, ContextCompat.getMainExecutor(this), BiometricCallback(this)).also { prompt ->
					val title = R.string.confirm_identity.stringRes()
					val negativeText = R.string.use_password_instead.stringRes()

					val promptInfo = BiometricPrompt.PromptInfo.Builder()
						.setTitle(title)
						.setNegativeButtonText(negativeText)
						.build()
					prompt.authenticate(promptInfo)
				}
			}
		}
		// The loader is hidden on every resume, whichever biometric path ran.
		binding.passwordLoader.hide()
	}

	fun performAction(): Any {
		val binding = binding
		return when {
			intent.getBooleanExtra("cmd_loader", false) -> {
				(intent.getSerializableExtra("cmd") as PasswordCommand?)?.let { command ->
					binding.nextButton.hide()
					// Input controls are taken away while the command runs; on an invalid PIN or
					// an error, all four views are shown again so the user can retry.
					binding.close.conceal()
					binding.passwordInput.conceal()
					binding.passwordLoader.show()
					lifecycleScope.c {
						val result = directionsRepository().runCommand(command)
						if (this@Password.binding.passwordLoader != null) {
							when {
								result.hasInvalidPin -> {
									this@Password.binding.passwordLoader.hide()
									this@Password.binding.nextButton.show()
									this@Password.binding.close.show()
									this@Password.binding.passwordInput.show()
									handleInvalidPin()
								}
								result.hasError -> {
									this@Password.binding.passwordLoader.hide()
									this@Password.binding.nextButton.show()
									this@Password.binding.close.show()
									this@Password.binding.passwordInput.show()
									handleError(result)
								}
								// A successful command either goes to the checkpoint, when the
								// factory set go_to_checkpoint, or finishes with result 102.
								intent.getBooleanExtra("go_to_checkpoint", false) -> navigateToCheckpoint()
								else -> {
									setResult(102)
									finish()
								}
							}
						}
						// This runs after the outcome branch whatever it was, so a
						// SetPanelSettings command calls updateLegacyPanel(true) even on an error.
						if (command is SetPanelSettings) {
							legacyPanelRepository.updateLegacyPanel(true)
						}
					}
				} ?: finish()
			}
			intent.getBooleanExtra("sync_loader", false) -> {
				// A missing message extra gives FLAG 0, which LoaderLongRunningActivity turns into
				// its default synchronize text.
				val loaderMsgResId = intent.getIntExtra("sync_loader_msg", FLAG)
				val command = intent.getSerializableExtra("cmd") as PasswordCommand?

				if (command != null) {
					val loaderIntent = Intent(this, LoaderLongRunningActivity::class.java).apply {
						putExtra("command", command)
						putExtra("msg", loaderMsgResId)
					}
					// FORWARD_RESULT hands this activity's caller to the loader, so the loader's
					// setResult(102) reaches whoever started Password.
					loaderIntent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
					startActivity(loaderIntent)
					// Passing 0 for both animations turns off the transition.
					overridePendingTransition(0, 0)
				}
				finish()
			}
			else -> {
				setResult(102)
				finish()
			}
		}
	}

	companion object {

		const val FLAG = 0
		fun createCheckpointIntent(context: Context, command: PasswordCommand, goToCheckpoint: Boolean): Intent =
			Intent(context, Password::class.java)
				.putExtra("cmd", command)
				.putExtra("cmd_loader", true)
				.putExtra("go_to_checkpoint", goToCheckpoint)

		fun createSyncLoaderIntent(context: Context, command: PasswordCommand, @StringRes msgStringRes: Int): Intent =
			Intent(context, Password::class.java)
				.putExtra("cmd", command)
				.putExtra("sync_loader", true)
				.putExtra("sync_loader_msg", msgStringRes)
	}
}
