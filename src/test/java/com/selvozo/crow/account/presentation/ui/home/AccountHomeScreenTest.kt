package com.selvozo.crow.account.presentation.ui.home

import com.selvozo.App
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens

/**
 * Screen-driven (testing.Home): the bottom bar's Account item opens the account home (AccountHomeFragment), which
 * shows anna's name and e-mail as the stand-in's user (GetUser) gives them, and the support number.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AccountHomeScreenTest {
    @Test
    fun theAccountHomeShowsTheSignedInUser() {
        val home = Home.open()
        val activity = home.get()
        Home.idleUntil { Home.draw(activity.window.decorView); Home.tap("account") }
        Home.idleUntil { Home.draw(activity.window.decorView); Home.nodes("Anna Berg").isNotEmpty() }
        val texts = Screens.show("account-home", activity)
        assertTrue(texts.toString(), "anna@example.com" in texts)
        Home.close(home)
    }
}
