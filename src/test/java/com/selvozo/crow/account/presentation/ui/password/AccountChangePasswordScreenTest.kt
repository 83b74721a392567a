package com.selvozo.crow.account.presentation.ui.password

import com.selvozo.App
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInApi
import testing.StandInState

/**
 * Screen-driven (testing.Home): the bottom bar's Account item and the account home's "Change password" row open
 * AccountChangePasswordFragment, whose button has the stand-in's sign-in service e-mail anna a reset link; the screen
 * then tells her that the mail was sent.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AccountChangePasswordScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theResetEmailIsRequestedFromTheAccount() = Home.onHome { activity ->
        assertNull(StandInApi.passwordResetRequested("anna@example.com"))
        for (label in listOf("account", "Change password", "Account.ChangePassword.Screen.Button")) {
            Home.idleUntil { Home.draw(activity.window.decorView); Home.nodes(label).isNotEmpty() }
            assertTrue(label, Home.tap(label))
        }
        Home.idleUntil { Home.draw(activity.window.decorView); StandInApi.passwordResetRequested("anna@example.com") != null }
        Home.idleUntil { Home.draw(activity.window.decorView); Home.nodes("Password change done anna@example.com").isNotEmpty() }
        Screens.show("change-password", activity)
    }
}
