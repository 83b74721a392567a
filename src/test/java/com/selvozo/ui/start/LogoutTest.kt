package com.selvozo.ui.start

import com.selvozo.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner
import testing.StandInApi
import testing.StandInState

/**
 * Log out: the start's view model (StartViewModel.logout, as the start screen offers it) taken from the
 * app's component after the sign-in. LogoutUseCase unregisters this device's push token on the stand-in,
 * clears the Auth0 credentials, and the start screen's state goes back to LoggedOut (its login form).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class LogoutTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun logoutUnregistersThePushTokenAndShowsTheStartAgain() {
        val app = AppGraph.signedIn()
        runBlocking { app.session.registerPushTokenToServer("token-of-this-device", "test") }
        assertEquals(true, "token-of-this-device" in StandInApi.pushTokens("anna@example.com"))

        val start = app.viewModel(StartViewModel::class.java)
        start.logout()
        AppGraph.idleUntil { start.startViewStatus.value == AuthState.LoggedOut }

        assertFalse("token-of-this-device" in StandInApi.pushTokens("anna@example.com"))
        assertFalse(app.credentials().value.userLoggedIn)
    }
}
