package com.selvozo.tc.ui.settings.wifi

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.StandInState

/**
 * Connecting the TC panel to a network, screen-driven: on the Wi-Fi screen (TC settings, Wi-Fi row, SMS
 * code) a tap on an available network opens its connect dialog (WifiConnectFragment); its password, sent with the
 * connect button, connects the stand-in's panel, and the screen, scanning again, lists the network as connected.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcWifiConnectScreenTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun thePasswordConnectsThePanel() {
        val networks = TcWifiScreens.seed(standIn)
        val home = TcWifiScreens.open()
        val form = TcWifiScreens.openConnectDialog(home)
        form.inputField.setText("gjest1234")
        form.actionButton.performClick()

        TcWifiScreens.waitForLists(home, connected = listOf("Gjestenett"), available = listOf("Lund-hjemme"))
        assertEquals(listOf("Gjestenett"), networks.filter { it.asJsonObject.get("Connected").asString == "true" }.map { it.asJsonObject.get("Name").asString })
    }
}
