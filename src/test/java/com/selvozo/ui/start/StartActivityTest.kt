package com.selvozo.ui.start

import com.selvozo.App
import com.selvozo.crow.CrowActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens

/**
 * The start: App and the launcher under Robolectric, signing in with a password through the stand-in
 * and allowing notifications when asked (testing.Home), then the route to the main screen of the owner's
 * alarm panel. Prints what the start screen shows and saves it as target/screens/start.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class StartActivityTest {
    @Test
    fun signsInAndOpensTheMainScreen() {
        val next = Home.signIn { Screens.show("start", it) }

        println("== next screen: ${next.component?.className}")
        assertEquals(CrowActivity::class.java.name, next.component?.className)
    }
}
