/*
 * Signs a user in from a username and password form, which can also be filled in and submitted
 * automatically from intent extras. onResume reads the USER_NAME and USER_PASSWORD extras written
 * by createIntent, then either calls onLoginButtonClick or shows the idle button.
 * onLoginButtonClick validates the fields, marks the view state busy, swaps the button for the
 * loader and calls loginRepository().login inside lifecycleScope. On error it restores the button
 * and passes the result to handleError. Otherwise it reloads translations and opens HomeActivity.
 */
package com.selvozo.ui

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.selvozo.sectoralarm.R
import com.selvozo.ui.BaseActivity as BaseLoginActivity
import com.selvozo.databinding.LoginBinding
import extensions.clearError
import com.selvozo.common.hide
import com.selvozo.common.show
import extensions.showError
import javax.inject.Inject
import com.selvozo.trackingutils.LoginEvent
import app.tracking.TrackingListener as TrackingUtil

class LoginActivity : BaseLoginActivity() {

	// region injected members
	@Inject
	lateinit var trackingUtil: TrackingUtil
	// endregion
	// region private members
	private val binding by lazy(LazyThreadSafetyMode.NONE) {
		LoginBinding.inflate(layoutInflater)
	}
	// endregion

	override fun onCreate(bundle: Bundle?) {
		val binding = binding
		super.onCreate(bundle)
		setContentView(binding.root)
		binding.loginButton.setOnClickListener { onLoginButtonClick() }
		binding.link.setOnClickListener { show(FragmentPasswordReset(), "FragmentPasswordReset") }
		binding.link.paintFlags = binding.link.paintFlags or Paint.UNDERLINE_TEXT_FLAG
	}

	override fun onResume() {
		val binding = binding
		super.onResume()
		val userName = intent.extras?.getString("USER_NAME") ?: ""
		val password = intent.extras?.getString("USER_PASSWORD") ?: ""

		// Both extras must be non-empty; if either is missing or empty, the form waits for manual
		// entry.
		if (userName.isNotEmpty() && password.isNotEmpty()) {
			binding.username.setText(userName)
			binding.password.setText(password)
			onLoginButtonClick()
		} else {
			binding.loginButton.show()
			binding.loginLoader.hide()
		}
	}

	fun onLoginButtonClick() {
		val binding = binding
		val username = binding.username
		val password = binding.password
		val translations = translationService()

		var cancel = false

		// Check that a user name was entered.
		if (username.text.toString().isEmpty()) {
			username.showError(R.string.validate_email_error, translations)
			cancel = true
		} else {
			username.clearError()

			// Check that a password was entered.
			val passwordStr = password.text.toString()
			if (passwordStr.isEmpty()) {
				password.showError(R.string.password_empty, translations)
				cancel = true
			} else {
				password.clearError()
			}
		}

		// The cancel flag collects both checks, so any failed field stops the request before the
		// busy state is set.
		if (!cancel) {
			// Show a progress spinner and start the login request.
			viewState().setBusy(true)
			binding.loginButton.hide()
			binding.loginLoader.show()
			// The text is copied out before the login call, so the request uses the values present
			// when the user submitted.
			val usernameText = username.text.toString()
			val passwordText = password.text.toString()
			lifecycleScope.c {
				val result = loginRepository().login(usernameText, passwordText)
				if (result.hasError) {
					viewState().setBusy(false)
					binding.loginButton.show()
					binding.loginLoader.hide()
					handleError(result)
				} else {
					translationService().loadTranslations()
					startActivity(HomeActivity.newIntent(this@LoginActivity))

					trackingUtil.onError(LoginEvent)
				}
			}
		}
	}

	companion object {

		fun createIntent(context: Context, userName: String?, password: String?): Intent {
			Intent(context, LoginActivity::class.java).let { intent ->
				if (userName != null && password != null) {
					intent.putExtra("USER_NAME", userName)
					intent.putExtra("USER_PASSWORD", password)
				}
				return intent
			}
		}
	}
}
