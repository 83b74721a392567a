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
import testing.StandInState

/**
 * A network's password that the panel refuses, driven in CrowActivity: on the manual form behind the Wi-Fi
 * overview (settings tile, Wi-Fi row, SMS code), a wrong password for the panel's network is refused at the stand-in,
 * the connecting sheet closes and the form shows the failure's message; the panel stays on its network.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class WiFiWrongPasswordScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aRefusedPasswordShowsItsMessage() {
        val networks = standIn.panel("10001").getAsJsonArray("wifiNetworks")
        val home = WiFiScreens.openOverview("Berg-hjemme")
        val activity = home.get()
        WiFiScreens.fillForm(activity, "Naboens nett", "feil-passord")
        networks[1].asJsonObject.addProperty("_password", "nabo-1234")
        Home.tapMenuItem(activity, R.id.action_done)

        Home.waitFor(activity.getString(R.string.err_communicationFailure))
        assertEquals("true", networks[0].asJsonObject.get("Connected").asString)
        assertEquals("false", networks[1].asJsonObject.get("Connected").asString)
        Home.close(home)
    }
}
