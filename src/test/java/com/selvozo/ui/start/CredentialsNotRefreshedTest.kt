package com.selvozo.ui.start

import com.selvozo.App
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
 * Credentials that can't be refreshed, through the start's view model taken from the app's component:
 * anna's access token is about to expire and the sign-in service has ended her sessions, so the
 * refresh that the start's retry asks for is refused; the start goes to ErrorRecoveringCredentials,
 * the state for which the start screen shows the dialog that retries or signs out.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class CredentialsNotRefreshedTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aRefusedRefreshAsksToRetryOrSignOut() {
        StandInApi.startForApp()
        StandInApi.tokenLifetime(5)
        val app = AppGraph.signedIn()
        StandInApi.endSessions("anna@example.com")

        val start = app.viewModel(StartViewModel::class.java)
        start.retryLogin()
        AppGraph.idleUntil { start.startViewStatus.value == AuthState.ErrorRecoveringCredentials }
    }
}
