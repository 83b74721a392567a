package com.selvozo.tc.ui.wizard

import com.selvozo.App
import com.selvozo.tc.ui.TcPanelRoute
import com.selvozo.tc.ui.home.panel.ActivePanelFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home.fragment
import testing.StandInState

/**
 * The setup wizard offered on the TC home, screen-driven: tove's panel 20001 (TC, installed) asks for the
 * wizard (DisplayWizard). When the home's active panel gets the panel (here on a pull to refresh, TcPanelRoute), its
 * panel observer (UiEventHandler kind 6) offers the wizard; yes asks for the SMS code (VerifyPin), which
 * then opens the wizard's directions, and the panel's offer is not made again.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class WizardOfferTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun theHomeOffersTheWizard() {
        standIn.panel("20001").getAsJsonObject("panel").addProperty("DisplayWizard", true)
        val home = TcPanelRoute.refreshed()
        val fragment = home.fragment(ActivePanelFragment::class.java)!!

        assertEquals(WizardDirectionsActivity::class.java.name, WizardRoute.acceptOffer(home).component!!.className)
        assertTrue(fragment.preferences.sharedPreferences.getBoolean("wizard_declined_20001", false))
    }
}
