package com.selvozo.tc.ui.settings

import android.view.View
import android.widget.EditText
import com.selvozo.App
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.settings.TcSettingsRoute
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
 * Panel settings on a TC panel, screen-driven: the TC settings home's panel settings row opens
 * PanelSettingsFragment behind the SMS-code check; it shows the panel's name from the stand-in, an empty name gets the
 * code's message and saves nothing, and a new name is saved to the stand-in (SetPanelSettings).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class PanelSettingsScreenTest {
    @get:Rule
    val standIn = StandInState()

    private val name get() = standIn.panel("20001").getAsJsonObject("panel").get("DisplayName").asString

    @Test
    fun aNewNameIsSavedAndAnEmptyOneRefused() {
        val home = TcSettingsRoute.open()
        TcSettingsRoute.openRow(home, R.id.users_settings_binding_04b3, 2132019121)

        val view = { home.fragment(PanelSettingsFragment::class.java)?.view }
        val input = { view()?.findViewById<EditText>(R.id.brame_nia_binding) }
        Home.idleUntil { input()?.text?.toString() == "Hytta" }

        input()!!.setText(" ")
        view()!!.findViewById<View>(R.id.panel_settings_save)!!.performClick()
        assertEquals(home.translationService.getStringById(2132018443), input()!!.error?.toString())
        assertEquals("Hytta", name)

        input()!!.setText("Fjellhytta")
        view()!!.findViewById<View>(R.id.panel_settings_save)!!.performClick()
        Home.idleUntil { name == "Fjellhytta" }
    }
}
