package com.selvozo.tc.ui.settings.dalsatro

import com.google.android.material.switchmaterial.SwitchMaterial
import com.selvozo.App
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.settings.TcSettingsRoute
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens
import testing.StandInState

/**
 * Video privacy on the TC settings home, screen-driven. The row is listed for a panel with video installed
 * whose user has the video privacy feature and whose vendor is sas (shouldShowDalsaTro; the start shows the TC home by
 * the panel's interface, vendorUi), so the test gives panel 20001 vendor sas, video and the ChangeDalsaTro access, and
 * tove the feature. The row opens DalsaTroSettingsFragment behind the SMS-code check; its switch, off as the
 * stand-in's consent is, gives the consent at the stand-in, and the screen reads the panel back with it.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcVideoPrivacyTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun theSwitchGivesTheConsent() {
        standIn.user("tove@example.com").getAsJsonArray("features").add("ArcDalsaTro")
        val panel = standIn.panel("20001").getAsJsonObject("panel").apply {
            addProperty("Vendor", "sas")
            addProperty("Video", "2")
            addProperty("ArcDalsaTro", false)
            getAsJsonArray("Access").add("ChangeDalsaTro")
        }
        val home = TcSettingsRoute.open()
        TcSettingsRoute.openRow(home, R.id.users_settings_binding_04b3, 2132019294)

        val screen = { home.fragment(DalsaTroSettingsFragment::class.java)?.takeIf { it.view != null } }
        val switch = { screen()?.view?.findViewById<SwitchMaterial>(R.id.consent_switch) }
        Home.idleUntil { switch()?.isEnabled == true }
        assertFalse(switch()!!.isChecked)
        Screens.show("tc-video-privacy", home)

        switch()!!.performClick()
        Home.idleUntil { panel.get("ArcDalsaTro").asBoolean }
        Home.idleUntil { screen()!!.binding.panel?.arcDalsaTro == true && switch()!!.isEnabled && switch()!!.isChecked }
    }
}
