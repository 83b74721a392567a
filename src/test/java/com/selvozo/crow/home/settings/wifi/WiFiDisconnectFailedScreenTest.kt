package com.selvozo.crow.home.settings.wifi

import com.selvozo.App
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInState

/**
 * A disconnect that the panel refuses, driven in CrowActivity: the panel has lost its network since the
 * Wi-Fi overview (settings tile, Wi-Fi row, SMS code) read it, so the stand-in refuses the confirmed disconnect; the
 * disconnecting sheet closes with the failure (DisconnectingLoaderFragment.handleDismiss, MultiAction kind 4's source
 * form) and the overview's snackbar shows the code's message for it (ErrorSnackbarEffect).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class WiFiDisconnectFailedScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aRefusedDisconnectShowsItsMessage() {
        val networks = standIn.panel("10001").getAsJsonArray("wifiNetworks")
        val home = WiFiScreens.openOverview("Berg-hjemme")
        val activity = home.get()
        networks.forEach { it.asJsonObject.addProperty("Connected", "false") }
        WiFiScreens.confirmDisconnect(activity)

        Home.waitFor(activity.getString(2132019363))
        Home.close(home)
    }
}
