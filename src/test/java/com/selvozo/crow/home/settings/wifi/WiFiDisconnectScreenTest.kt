package com.selvozo.crow.home.settings.wifi

import com.selvozo.App
import com.selvozo.crow.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInState

/**
 * Disconnecting the panel from its network, driven in CrowActivity: on the Wi-Fi overview (settings tile,
 * Wi-Fi row, SMS code) the network's "disconnect", once confirmed in its dialog, disconnects the stand-in's panel
 * through the disconnecting sheet, and the overview shows the panel as not connected.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class WiFiDisconnectScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theConfirmedDisconnectReachesThePanel() {
        val networks = standIn.panel("10001").getAsJsonArray("wifiNetworks")
        val home = WiFiScreens.openOverview("Berg-hjemme")
        val activity = home.get()
        WiFiScreens.confirmDisconnect(activity)

        Home.idleUntil { networks.none { it.asJsonObject.get("Connected").asString == "true" } }
        Home.waitFor(activity.getString(R.string.wifinetworks_disconnected))
        assertTrue(Home.nodes("Berg-hjemme").isEmpty())
        Home.close(home)
    }
}
