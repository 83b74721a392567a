package com.selvozo.tc.ui.settings.wifi

import com.selvozo.App
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Screens
import testing.StandInState

/**
 * The TC panel's Wi-Fi networks (issue 20), screen-driven: tove@example.com's TC home, its settings, the devices
 * list's Wi-Fi row behind the SMS code; WifiSettingsFragment lists the network that the stand-in's panel is connected
 * to in its connected list and the other networks it sees in the available list.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcWifiOverviewScreenTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun theScreenListsThePanelsNetworks() {
        TcWifiScreens.seed(standIn)
        val home = TcWifiScreens.open(connected = listOf("Lund-hjemme"), available = listOf("Gjestenett"))
        Screens.show("tc-wifi-overview", home)
    }
}
