package smscode

import com.selvozo.App
import org.robolectric.android.controller.ActivityController
import com.selvozo.crow.CrowActivity
import com.selvozo.crow.R
import com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsFragment
import com.selvozo.crow.home.settings.questions.ViewEvent
import com.selvozo.domain.panel.model.AppTypeModel
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.StandInApi
import testing.StandInState
import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.robolectric.Shadows.shadowOf

/**
 * Two-factor SMS code before a sensitive change, driven in CrowActivity: saving the property's
 * codeword (settings tile, property row, security questions row) opens the SMS code sheet, which has the
 * stand-in text a code to anna's phone; a wrong code shows the sheet's wrong-code message, the code she was
 * sent closes it and the codeword reaches the stand-in. The code is handed to the sheet's view model as its
 * SMS consent does (its digit fields refocus without end here).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class SmsCodeDialogTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aWrongCodeIsRefusedAndTheSentOneAccepted() {
        val (home, sms, sent) = openTheSheet()
        val activity = home.get()
        sms.viewModel.enterDigit(sent.map { if (it == '9') '0' else it + 1 }.joinToString(""))
        Home.idleUntil { Home.windows().forEach(Home::draw); Home.nodes("SmsCode.Screen.WrongCode").isNotEmpty() }
        val message = Home.nodes("SmsCode.Screen.WrongCode").single().config.getOrNull(SemanticsProperties.Text)?.joinToString()
        assertEquals(activity.getString(2132017884), message)

        sms.viewModel.enterDigit(sent)
        codewordSaved(home)
    }

    /** The SMS that anna consents to share (Play services sends SMS_RETRIEVED, then the consent screen returns the message) enters its code. */
    @Test
    fun theConsentedSmsEntersItsCode() {
        val (home, _, sent) = openTheSheet()
        val activity = home.get()
        val consent = Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT")
        // Play services holds SEND_PERMISSION; here the app sends as it.
        shadowOf(activity.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == consent.action }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Din kode er $sent. Den gjelder i 10 minutter."))
        codewordSaved(home)
    }

    /** Saving the codeword "Elg"/"Bever" from the security questions screen opens the sheet, which asks the stand-in to text a code: the sheet and that code. */
    private fun openTheSheet(): Triple<ActivityController<CrowActivity>, SmsCodeDialog, String> {
        standIn.panel("10001").getAsJsonObject("panel").apply {
            addProperty("InterviewDisplayStatus", true)
            getAsJsonArray("Access").add("SecurityQuestion")
        }
        val home = Home.open()
        val activity = home.get()
        Home.openTile(activity, AppTypeModel.Settings)
        Home.click("Tab settings")
        Home.click(activity.getString(R.string.settings_security_questions_label))
        Home.idleUntil { activity.fragment(SecurityQuestionsSettingsFragment::class.java)?.isResumed == true }
        // The word and its answer, as the screen's fields hand them on.
        activity.fragment(SecurityQuestionsSettingsFragment::class.java)!!.viewModel.apply {
            eventHandler(ViewEvent.VerificationWord("Elg"))
            eventHandler(ViewEvent.Answer("Bever"))
        }
        Home.tapMenuItem(activity, R.id.actionSettings)

        Home.click("SmsCode.Screen.Request")
        val sms = activity.fragment(SmsCodeDialog::class.java)!!
        Home.idleUntil { sms.viewModel.state.value is SmsCodeViewModel.ViewState.EnterCode }
        return Triple(home, sms, StandInApi.lastCodeSentTo("+4791234567"))
    }

    /** The accepted code closes the sheet and the codeword reaches the stand-in. */
    private fun codewordSaved(home: ActivityController<CrowActivity>) {
        val codeword = { standIn.panel("10001").getAsJsonObject("codeword") }
        Home.idleUntil { codeword()?.get("_customerCodeword")?.asString == "Bever" }
        assertEquals(null, home.get().fragment(SmsCodeDialog::class.java))
        Home.close(home)
    }
}
