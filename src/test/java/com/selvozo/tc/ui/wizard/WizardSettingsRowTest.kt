package com.selvozo.tc.ui.wizard

import com.selvozo.App
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.settings.TcSettingsRoute
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.StandInState

/**
 * The setup wizard from the TC settings home, screen-driven: tove's panel 20001 asks for the wizard
 * (DisplayWizard), so the settings home lists the wizard row among the system rows; the row asks to confirm, and yes
 * asks for the SMS code (VerifyPin), which then opens the wizard's directions.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class WizardSettingsRowTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun theSettingsRowOpensTheWizard() {
        standIn.panel("20001").getAsJsonObject("panel").addProperty("DisplayWizard", true)
        val home = TcSettingsRoute.open()
        val system = R.id.users_settings_binding_04b3
        TcSettingsRoute.list(home, system)!!.performItemClick(null, TcSettingsRoute.labels(home, system).indexOf(2132018925), 0)

        assertEquals(WizardDirectionsActivity::class.java.name, WizardRoute.acceptOffer(home).component!!.className)
    }
}
