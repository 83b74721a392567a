package com.selvozo.tc.ui.settings.wifi

import com.selvozo.App
import com.selvozo.tc.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInState

/**
 * A secured network's connect dialog with no password, screen-driven from the TC Wi-Fi screen: the connect
 * button shows the code's message on the password field, and the panel stays on its network.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcWifiEmptyPasswordScreenTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun anEmptyPasswordGetsTheCodesMessage() {
        val networks = TcWifiScreens.seed(standIn)
        val home = TcWifiScreens.open()
        val form = TcWifiScreens.openConnectDialog(home)
        form.actionButton.performClick()

        Home.idleUntil { form.inputLayout.error?.toString() == home.getString(R.string.must_fill_required_fields) }
        assertEquals("true", networks[0].asJsonObject.get("Connected").asString)
    }
}
