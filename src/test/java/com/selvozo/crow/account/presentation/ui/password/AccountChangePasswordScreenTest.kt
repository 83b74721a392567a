package com.selvozo.crow.account.presentation.ui.password

import com.selvozo.App
import com.selvozo.crow.R
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInApi
import testing.StandInState

/**
 * Screen-driven (testing.Home): the account home's change-password row opens AccountChangePasswordFragment, whose
 * button asks the stand-in's sign-in service to e-mail anna a reset link; the screen tells her it was sent, and the
 * stand-in holds the request.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AccountChangePasswordScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theResetEmailIsRequestedForTheSignedInUser() {
        val home = Home.open()
        val activity = home.get()
        assertNull(StandInApi.passwordResetRequested("anna@example.com"))
        for (label in listOf("account", activity.getString(R.string.change_password), "Account.ChangePassword.Screen.Button")) {
            Home.idleUntil { Home.draw(activity.window.decorView); Home.tap(label) }
        }
        Home.idleUntil { Home.draw(activity.window.decorView); Home.nodes(activity.getString(R.string.password_change_done, "anna@example.com")).isNotEmpty() }
        Home.idleUntil { StandInApi.passwordResetRequested("anna@example.com") != null }
        Home.close(home)
    }
}
