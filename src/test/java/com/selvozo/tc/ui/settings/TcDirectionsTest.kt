package com.selvozo.tc.ui.settings

import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonPrimitive
import com.selvozo.App
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.settings.TcSettingsRoute
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * Directions for the responders on a TC panel, screen-driven: the TC settings home's directions row
 * (shown while the interview status is on) opens DirectionsFragment behind the SMS-code check; it shows the panel's
 * directions from the stand-in, and the new text saved reaches it.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcDirectionsTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun directionsAreShownAndSaved() {
        standIn.panel("20001").apply {
            getAsJsonObject("panel").add("InterviewDisplayStatus", JsonPrimitive(true))
            addProperty("directions", "Nøkkelen henger i boden")
        }
        val home = TcSettingsRoute.open()
        TcSettingsRoute.openRow(home, R.id.users_settings_binding_04b3, 2132017745)

        val view = { home.fragment(DirectionsFragment::class.java)?.view }
        val input = { view()?.findViewById<EditText>(com.selvozo.R.id.directions_input) }
        Home.idleUntil { input()?.text?.toString() == "Nøkkelen henger i boden" }
        input()!!.setText("Gå inn bakdøra")
        view()!!.findViewById<TextView>(com.selvozo.R.id.save_directions)!!.performClick()
        Home.idleUntil { standIn.panel("20001").get("directions").asString == "Gå inn bakdøra" }
        // Once sent, the screen clears the field.
        Home.idleUntil { input()!!.text.isEmpty() }
    }
}
