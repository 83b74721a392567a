package com.selvozo.ui.start

import com.selvozo.App
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppTestRunner
import testing.Home
import testing.StandInApi
import testing.StandInState

/**
 * Forgot password, screen-driven: the start screen's link (StartActivity.requestResetPassword) at the
 * start after anna has signed in once, so the login holds her address; the stand-in records the reset
 * that dbconnections/change_password asked for.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ForgotPasswordTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theStartsLinkAsksTheSignInServiceToMailAReset() {
        Home.signIn()
        assertNull(StandInApi.passwordResetRequested("anna@example.com"))

        Home.signIn { start -> start.requestResetPassword() }
        AppGraph.idleUntil { StandInApi.passwordResetRequested("anna@example.com") != null }
    }
}
