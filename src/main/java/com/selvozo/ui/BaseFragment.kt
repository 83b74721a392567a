/*
 * Shared base for the app's fragments, mirroring BaseActivity. Hilt injects the same login,
 * preference and service objects, and helpers wrap translation, error handling and logging. The
 * navigation helpers work through the host activity and do nothing when the fragment is detached.
 * When VerifyPin is launched for a next fragment, the result comes back to this fragment; the
 * other launchers that expect a result send it to the host activity instead.
 */
package com.selvozo.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NavUtils
import androidx.fragment.app.Fragment
import com.selvozo.R
import com.selvozo.common.DateHelper
import com.selvozo.common.Preferences
import com.selvozo.data.commands.PasswordCommand
import com.selvozo.extensions.handleError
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
abstract class BaseFragment : Fragment {

  /**
   * Both constructors pass straight through, so a subclass can supply a layout id that Fragment
   * inflates itself.
   */
  constructor() : super()
  constructor(contentLayoutId: Int) : super(contentLayoutId)

  @Inject
  lateinit var preferences: Preferences

  /**
   * Other code can read this field, but only subclasses or injection can reassign it.
   */
  @Inject
  lateinit var login: Login
    protected set
  @Inject
  protected lateinit var settingsService: SettingsService

  @Inject
  protected lateinit var panelService: PanelService

  @Inject
  lateinit var accountService: AccountService
    protected set

  @Inject
  protected lateinit var translationService: TranslationService

  protected val dates by lazy { DateHelper() }

  protected fun handleError(result: Result) =
    requireContext().handleError(result, translationService)

  protected fun log(msg: String) {
    // A message logged while the fragment is detached is dropped, because context is null then.
    context?.let { it.log(this::class.java.simpleName, msg) }
  }

  protected fun translate(stringId: Int) =
    translationService.translate(stringId)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    log("onViewCreated ${this::class.java.simpleName}")
  }

  fun goToCheckpoint() {
    val activity = activity ?: return
    val upIntent = Intent(activity, login.checkpointClass ?: StartActivity::class.java)
    upIntent.putExtra(BaseActivity.MAIN_FRAGMENT_EXTRA, login.checkpointFragment as Serializable?)
    NavUtils.navigateUpTo(activity, upIntent)
  }

  fun validatePinCode(nextFragment: Class<out Fragment>, bundle: Bundle = Bundle()) {
    val activity = activity ?: return
    // Only the simple class name is stored, so VerifyPin receives a name rather than the class.
    // The caller's bundle is changed in place.
    bundle.putString("extra_next_fragment", nextFragment.simpleName)
    startActivityForResult(Intent(activity, VerifyPin::class.java).putExtras(bundle), 1)
    activity.overridePendingTransition(0, 0)
  }

  fun validatePinCode(nextIntent: Intent) {
    val activity = activity ?: return
    // This launches from the activity, so the result goes to the host's onActivityResult, not to
    // this fragment's.
    activity.startActivityForResult(Intent(activity, VerifyPin::class.java).putExtra("extra_next_intent", nextIntent), 1)
    activity.overridePendingTransition(0, 0)
  }

  protected fun showPasswordPanelFast(command: PasswordCommand, goToCheckPointOnSuccess: Boolean = true) {
    // Returns silently when the host activity is not a BaseActivity.
    val baseActivity = activity as? BaseActivity ?: return
    baseActivity.startActivityForResult(Password.createCheckpointIntent(baseActivity, command, goToCheckPointOnSuccess), 1)
    baseActivity.overridePendingTransition(0, 0)
  }

  fun showPasswordPanelLongRunning(command: PasswordCommand, syncMessageId: Int = R.string.syncronize_panelusers_infotxt) {
    val baseActivity = activity as? BaseActivity ?: return
    baseActivity.startActivityForResult(Password.createSyncLoaderIntent(baseActivity, command, syncMessageId), 1)
    baseActivity.overridePendingTransition(0, 0)
  }

  protected fun revalidatePinCode() {
    val baseActivity = activity ?: return
    // Clears the stored PIN before starting VerifyPin in re-validation mode; no result is expected
    // back.
    login.pinCode = ""
    startActivity(Intent(baseActivity, VerifyPin::class.java).putExtra("extra_re_validation", true))
    baseActivity.overridePendingTransition(0, 0)
  }

  companion object {
    const val PASSWORD_COMMAND_SUCCEEDED = 102
  }
}
