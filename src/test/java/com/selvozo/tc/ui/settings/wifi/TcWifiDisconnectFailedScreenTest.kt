package com.selvozo.tc.ui.settings.wifi

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import testing.AppTestRunner
import testing.Home
import testing.StandInState

/**
 * A disconnect that the panel refuses, screen-driven from the TC Wi-Fi screen: the panel has lost its
 * network since the screen scanned, so the stand-in refuses the forget of the network still listed as connected, and
 * the screen shows the code's error dialog (FragmentCallback kind 0's showPanelError, the refusal's generic message).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcWifiDisconnectFailedScreenTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun aRefusedForgetShowsTheCodesMessage() {
        val networks = TcWifiScreens.seed(standIn)
        val home = TcWifiScreens.open()
        networks.forEach { it.asJsonObject.addProperty("Connected", "false") }
        val forget = TcWifiScreens.confirmForget(home)

        Home.idleUntil { ShadowAlertDialog.getLatestAlertDialog().let { it !== forget && it?.isShowing == true } }
        val error = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(home.getString(com.selvozo.R.string.error), error.title.toString())
        assertEquals(home.getString(2132018604), error.message.toString())
    }
}
