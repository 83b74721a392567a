package com.selvozo.crow.home.settings.questions

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import app.di.AppComponent2
import com.selvozo.App
import com.selvozo.crow.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.CrowSettingsRoute
import testing.Home
import testing.Screens
import testing.StandInApi
import testing.StandInState

/**
 * The codeword (security question) of the property (issue 23), driven in CrowActivity: settings tile, the
 * property row, its security questions row (shown for a panel with the interview done and the
 * SecurityQuestion access); the word and its answer are saved from the screen's menu, behind the SMS code
 * that the person entered, and the stand-in holds them.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class SecurityQuestionsSettingsTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aNewCodewordIsSavedBehindTheSmsCode() {
        standIn.panel("10001").getAsJsonObject("panel").apply {
            addProperty("InterviewDisplayStatus", true)
            getAsJsonArray("Access").add("SecurityQuestion")
        }
        val home = CrowSettingsRoute.open()
        val activity = home.get()
        val app = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent2
        runBlocking { app.twoFactorAuthService().requestSmsValidationCode() }
        app.login().pinCode = StandInApi.lastCodeSentTo("+4791234567")
        CrowSettingsRoute.openPropertyRow(activity.getString(R.string.settings_security_questions_label))
        Home.idleUntil { type(activity.window.decorView, 0, "Elg") }
        Home.idleUntil { type(activity.window.decorView, 1, "Bever") }
        Screens.show("security-questions", activity)
        Home.tapMenuItem(activity, R.id.actionSettings)
        val codeword = { standIn.panel("10001").getAsJsonObject("codeword") }
        Home.idleUntil { codeword()?.get("_customerCodeword")?.asString == "Bever" }
        assertEquals("Elg", codeword().get("_alarmCenterCodeword").asString)
        Home.close(home)
    }

    /** Enters [text] in the screen's text field number [index], as the keyboard would. */
    private fun type(view: View, index: Int, text: String): Boolean {
        if (view is ViewRootForTest) {
            val field = view.semanticsOwner.getAllSemanticsNodes(false).filter { it.config.contains(SemanticsActions.SetText) }.getOrNull(index)
            field?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))
            return field != null
        }
        return view is ViewGroup && (0 until view.childCount).any { type(view.getChildAt(it), index, text) }
    }
}
