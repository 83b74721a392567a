package com.selvozo.tc.ui.settings.wifi

import com.selvozo.App
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInState

/**
 * Disconnecting the TC panel from its network, screen-driven: on the Wi-Fi screen (TC settings, Wi-Fi row,
 * SMS code) a tap on the connected network asks to forget it; confirmed, the stand-in's panel is disconnected, and the
 * screen, scanning again, lists the network among the available ones.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcWifiDisconnectScreenTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun theConfirmedForgetDisconnectsThePanel() {
        val networks = TcWifiScreens.seed(standIn)
        val home = TcWifiScreens.open()
        TcWifiScreens.confirmForget(home)

        Home.idleUntil { networks.none { it.asJsonObject.get("Connected").asString == "true" } }
        TcWifiScreens.waitForLists(home, connected = emptyList(), available = listOf("Lund-hjemme", "Gjestenett"))
    }
}
