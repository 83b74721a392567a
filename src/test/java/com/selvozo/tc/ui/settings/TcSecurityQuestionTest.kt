package com.selvozo.tc.ui.settings

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonPrimitive
import com.selvozo.App
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.settings.TcSettingsRoute
import com.selvozo.ui.widget.CustomArcButton
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * Security questions on a TC panel, screen-driven: the TC settings home's security question row (shown
 * while the interview status is on, for a panel whose access lists SecurityQuestion) opens SecurityQuestion1Fragment
 * behind the SMS-code check; once the codeword status is read, the question and answer typed go on to
 * SecurityQuestion2Fragment, whose confirm button saves them at the stand-in (SetSecurityQuestion) with the SMS code.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcSecurityQuestionTest {
    @get:Rule
    val standIn = StandInState()

    private val codeword get() = standIn.panel("20001").getAsJsonObject("codeword")

    @Test
    fun theQuestionAndAnswerAreSaved() {
        standIn.panel("20001").getAsJsonObject("panel").apply {
            getAsJsonArray("Access").add("SecurityQuestion")
            add("InterviewDisplayStatus", JsonPrimitive(true))
        }
        val home = TcSettingsRoute.open()
        TcSettingsRoute.openRow(home, R.id.users_settings_binding_04b3, 2132018952)

        val first = { home.fragment(SecurityQuestion1Fragment::class.java) }
        Home.idleUntil { first()?.view?.findViewById<View>(R.id.setup_step_binding)?.visibility == View.VISIBLE }
        first()!!.view!!.findViewById<EditText>(R.id.confirmation_binding_0105)!!.setText("Hva heter katten")
        first()!!.view!!.findViewById<EditText>(R.id.confirmation_binding)!!.setText("Pusur")
        button(first()!!.view!!)!!.performClick()

        val second = { home.fragment(SecurityQuestion2Fragment::class.java)?.view }
        Home.idleUntil { second()?.findViewById<TextView>(R.id.confirmation_binding_0105)?.text?.toString() == "Hva heter katten" }
        button(second()!!)!!.performClick()
        Home.idleUntil { codeword.get("isSet").asBoolean }
        assertEquals("Hva heter katten", codeword.get("_alarmCenterCodeword").asString)
        assertEquals("Pusur", codeword.get("_customerCodeword").asString)
    }

    /** The screen's button (bound by its binding tag, so it has no id), as the user sees it. */
    private fun button(view: View): CustomArcButton? = when (view) {
        is CustomArcButton -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it)) }
        else -> null
    }
}
