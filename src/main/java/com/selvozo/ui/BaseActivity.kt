/*
 * Shared base for the app's activities. Hilt injects the login, preference and service objects
 * that subclasses use, and small helpers wrap translation, error handling and logging around them.
 * The navigation helpers open the VerifyPin or Password screens with request code 1 and no
 * transition animation, or send the user up to the checkpoint screen recorded in Login.
 */
package com.selvozo.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils
import com.selvozo.R
import com.selvozo.common.DateHelper
import com.selvozo.common.Preferences
import com.selvozo.data.commands.PasswordCommand
import com.selvozo.extensions.handleError
import com.selvozo.models.Panel
import com.selvozo.models.Result
import com.selvozo.services.AccountService
import com.selvozo.services.Login
import com.selvozo.services.PanelService
import com.selvozo.services.SettingsService
import com.selvozo.services.TranslationService
import com.selvozo.util.log
import com.selvozo.tc.ui.VerifyPin
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseActivity : AppCompatActivity() {

  /**
   * Hilt fills these fields as the activity is created, so reading any of them before onCreate
   * throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var preferences: Preferences
  @Inject
  lateinit var login: Login

  @Inject
  lateinit var settingsService: SettingsService
  @Inject
  lateinit var panelService: PanelService
  @Inject
  lateinit var accountService: AccountService
  @Inject
  lateinit var translationService: TranslationService

  protected val dates by lazy { DateHelper() }

  private var panel: Panel? = null

  fun handleError(result: Result) =
    handleError(result, translationService)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The safe call leaves themes that have no action bar untouched.
    supportActionBar?.hide()
    log("onCreate ${this::class.java.simpleName}")
  }

  protected fun log(msg: String) =
    log(this::class.java.simpleName, msg)

  fun translate(stringId: Int) =
    translationService.translate(stringId)

  /**
   * Targets the activity class stored in Login, or StartActivity when none is stored, and passes
   * along the stored fragment in MAIN_FRAGMENT_EXTRA, which may be null.
   */
  fun goToCheckpoint() {
    val upIntent = Intent(this, login.checkpointClass ?: StartActivity::class.java)
    upIntent.putExtra(MAIN_FRAGMENT_EXTRA, login.checkpointFragment as Serializable?)
    NavUtils.navigateUpTo(this, upIntent)
  }

  fun showPasswordPanelValidateOnly() {
    // Every launcher here uses request code 1, so onActivityResult has to tell them apart by
    // result code or data, not by request code.
    startActivityForResult(Intent(this, Password::class.java), 1)
    overridePendingTransition(0, 0)
  }

  fun showPasswordPanelFast(command: PasswordCommand, goToCheckPointOnSuccess: Boolean = true) {
    startActivityForResult(Password.createCheckpointIntent(this, command, goToCheckPointOnSuccess), 1)
    overridePendingTransition(0, 0)
  }

  fun showPasswordPanelLongRunning(command: PasswordCommand, syncMessageId: Int = R.string.syncronize_panelusers_infotxt) {
    startActivityForResult(Password.createSyncLoaderIntent(this, command, syncMessageId), 1)
    overridePendingTransition(0, 0)
  }

  fun validatePinCode(nextIntent: Intent) {
    startActivityForResult(Intent(this, VerifyPin::class.java).putExtra("extra_next_intent", nextIntent), 1)
    overridePendingTransition(0, 0)
  }

  protected fun revalidatePinCode() {
    // Clears the stored PIN before VerifyPin runs in re-validation mode; this is a plain start, so
    // no result comes back to this activity.
    login.pinCode = ""
    startActivity(Intent(this, VerifyPin::class.java).putExtra("extra_re_validation", true))
    overridePendingTransition(0, 0)
  }


  /**
   * The overload that takes a flag exists from API 24 (N); older devices fall back to the
   * one-argument form.
   */
  fun fromHtml(html: String): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N )
      Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    else
      Html.fromHtml(html)

  companion object {
    // BaseFragment declares PASSWORD_COMMAND_SUCCEEDED with the same value, so the two must be
    // changed together.
    const val MAIN_FRAGMENT_EXTRA = "com.sectoralarm.intent.mainFragment"
    const val APP_CLOSE = 100
    const val PASSWORD_COMMAND_SUCCEEDED = 102
  }
}
