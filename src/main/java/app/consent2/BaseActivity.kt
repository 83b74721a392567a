/*
 * Gives subclassed screens injected login, account, panel, SMS, string, tracking and navigation
 * services, plus the helpers they share. These show API and SMS errors in translated dialogs, send
 * the user through PIN verification, and go back to a recorded checkpoint. The PIN helpers open
 * the PIN screen with either a revalidation flag or a follow-up intent. Each PIN and password
 * launch turns off the transition animation. The injected fields are lateinit, so reading one
 * before it is assigned throws.
 */
package app.consent2

import android.content.Intent
import androidx.annotation.StringRes
import account.AccountRepository
import app.panel.usecase.PmsGetPanelUseCase
import app.data.api.SmsVerificationApi
import login.navigation.LoginNavigator
import app.media.ErrorMessages
import app.media.ErrorStringMapper
import app.tracking.TrackingListener
import localization.StringProvider
import app.ui.dialog.ErrorDialogs
import com.selvozo.models.Login
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.tc.ui.PasswordActivity
import com.selvozo.tc.ui.VerifyPin
import com.selvozo.ui.start.StartActivity
import javax.inject.Inject
import panelusers.PanelUserAction
import com.selvozo.R

/**
 * Base activity with the PIN verification flow, translations and [ErrorDialogs].
 */
abstract class BaseActivity : InjectableActivity() {
    @Inject
    lateinit var login: Login

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var sessionStore: PmsGetPanelUseCase

    @Inject
    lateinit var twoFactorAuthService: SmsVerificationApi

    @Inject
    lateinit var translationService: StringProvider

    @Inject
    lateinit var trackingUtil: TrackingListener

    @Inject
    lateinit var backportInterface: BackportInterface

    @Inject
    lateinit var legacyFeature: LoginNavigator

    fun launchLegacyFeature() {
        legacyFeature.showLoginError(this, login)
    }

    open fun showApiError(error: ApiError) {
        ErrorDialogs.show(this, error, translationService)
    }

    /**
     * Maps the SMS error to a string id and shows that message through the translation service.
     */
    fun showOperationNotPermitted(error: SmsCodeError.OperationNotPermitted) {
        val translations = translationService
        ErrorMessages.show(
            this,
            ErrorStringMapper.smsCodeErrorMessageId(error),
            translations,
        )
    }

    /**
     * Clears the stored PIN and opens PIN revalidation.
     */
    fun startPinRevalidation() {
        // The stored PIN is reset before the PIN screen opens with the revalidation flag set.
        login.pinCode = ""
        startActivity(Intent(this, VerifyPin::class.java).putExtra("extra_re_validation", true))
        overridePendingTransition(0, 0)
    }

    /**
     * Goes up to the login's checkpoint screen, or to the start screen when none is recorded.
     */
    fun navigateToCheckpoint() {
        // With no checkpoint class recorded, the start screen is the target. The checkpoint
        // fragment is passed either way, and navigateUpTo returns to the target within the task
        // instead of stacking a new screen.
        val intent = Intent(this, login.checkpointClass ?: StartActivity::class.java)
        intent.putExtra("com.sectoralarm.intent.mainFragment", login.checkpointFragment)
        navigateUpTo(intent)
    }

    fun getTranslatedString(
        @StringRes resId: Int,
    ): String = translationService.getStringById(resId)

    /**
     * The PIN screen receives the intent to start next, and its result comes back with request
     * code 1.
     */
    fun startVerifyPinForNext(intent: Intent) {
        startActivityForResult(
            Intent(this, VerifyPin::class.java).putExtra("extra_next_intent", intent),
            1,
        )
        overridePendingTransition(0, 0)
    }

    companion object {
        const val defaultFlags = 0

        fun startPasswordCommand(
            activity: BaseActivity,
            command: PanelUserAction,
        ) {
            // This uses request code 1, the same as startVerifyPinForNext, and asks the password
            // screen to show a sync loader with the given message.
            activity.startActivityForResult(
                Intent(activity, PasswordActivity::class.java)
                    .putExtra("cmd", command)
                    .putExtra("sync_loader", true)
                    .putExtra("sync_loader_msg", R.string.password_result_handler_put_extra),
                1,
            )
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * The translated text of a string resource; the dialogs that take this activity call it.
     */
    fun translate(stringId: Int): String = getTranslatedString(stringId)
}
