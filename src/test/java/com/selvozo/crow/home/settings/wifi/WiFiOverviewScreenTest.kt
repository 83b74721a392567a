package com.selvozo.crow.home.settings.wifi

import com.selvozo.App
import com.selvozo.crow.wifi.ui.screens.overview.model.CurrentConnectionUiModel
import org.junit.Assert.assertEquals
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
 * Panel Wi-Fi on a crow panel (issue 20), driven in CrowActivity: the settings tile, its Wi-Fi row and the SMS code
 * that the stand-in sent open the Wi-Fi overview, which shows the network that the stand-in's panel is connected to.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class WiFiOverviewScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun showsTheNetworkThePanelIsConnectedTo() {
        val home = WiFiScreens.openOverview("Berg-hjemme")
        val activity = home.get()
        Screens.show("wifi-overview", activity)
        val overview = activity.fragment(WiFiSettingsOverviewFragment::class.java)!!
        assertEquals("Berg-hjemme", (overview.viewModel.overviewState.currentConnection as CurrentConnectionUiModel.Connected).wifiName)
        Home.close(home)
    }
}
