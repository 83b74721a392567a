package com.selvozo.crow.home.settings.wifi

import com.selvozo.App
import com.selvozo.crow.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInState

/**
 * Connecting the panel to a network, driven in CrowActivity: from the Wi-Fi overview (settings tile, Wi-Fi
 * row, SMS code), "add network" opens the manual form; its name and password, sent from the form's Done, connect the
 * stand-in's panel through the connecting sheet, and the overview shows the new network.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class WiFiConnectScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theNetworkEnteredByHandIsConnected() {
        val networks = standIn.panel("10001").getAsJsonArray("wifiNetworks")
        networks[1].asJsonObject.addProperty("_password", "nabo-1234")
        val home = WiFiScreens.openOverview("Berg-hjemme")
        val activity = home.get()
        WiFiScreens.fillForm(activity, "Naboens nett", "nabo-1234")
        Screens.show("wifi-add-manually", activity)
        Home.tapMenuItem(activity, R.id.action_done)

        Home.idleUntil { networks[1].asJsonObject.get("Connected").asString == "true" }
        assertEquals("false", networks[0].asJsonObject.get("Connected").asString)
        activity.onBackPressedDispatcher.onBackPressed()
        Home.waitFor("Naboens nett")
        Home.close(home)
    }
}
