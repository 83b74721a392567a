package com.selvozo.tc.ui.home.panel

import com.selvozo.App
import com.selvozo.tc.ui.home.DomonialActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens
import testing.StandInState

/**
 * Activating a newly installed panel, screen-driven: halvor@example.com's default panel 36001 (TC) is installed and can
 * be activated, so the TC home's PanelFragment opens ActivatePanelFragment (nav_graph's goToActivation), which activates
 * the panel at the stand-in as it resumes (nothing else on this route activates a panel); the home reloads the panel,
 * now active, and shows the active panel.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcActivatePanelTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun newlyInstalledPanelIsActivated() {
        val home = Robolectric.buildActivity(DomonialActivity::class.java, Home.signIn("halvor@example.com", "Alarm636!")).setup().get()
        Home.idleUntil { home.fragment(ActivePanelFragment::class.java)?.view != null }
        Screens.show("tc-activated", home)
        assertEquals("3", standIn.panel("36001").getAsJsonObject("panel").get("InstallationStatus").asString)
    }
}
