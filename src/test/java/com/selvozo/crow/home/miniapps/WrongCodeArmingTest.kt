package com.selvozo.crow.home.miniapps

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * A wrong code when arming from the crow home, screen-driven (testing.Home): the slide to armed opens the
 * code dialog (ArmingRoute), whose wrong code 0000 the stand-in refuses; the dialog shows the code's wrong-code
 * message (PinCodeLayout's error texts) and panel 10001 stays disarmed.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class WrongCodeArmingTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aWrongCodeShowsTheCodesMessage() {
        val activity = Home.open().get()
        Home.idleUntil { activity.fragment(MiniAppsFragment::class.java)?.mainViewModel?.panelStatus?.value?.getOrNull()?.panelTime != null }
        ArmingRoute.slideToArmedWithCode(activity, "0000")
        Home.idleUntil { Home.windows().forEach(Home::draw); Home.nodes("PinCode.Screen.Error").isNotEmpty() }
        assertEquals("1", standIn.panel("10001").getAsJsonObject("status").get("Status").asString)
    }
}
