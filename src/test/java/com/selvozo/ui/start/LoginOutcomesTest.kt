package com.selvozo.ui.start

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent2
import com.selvozo.App
import com.selvozo.R
import com.selvozo.authentication.data.model.CredentialsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.AppGraph
import testing.AppTestRunner
import testing.StandInApi

/**
 * Login outcomes, screen-driven: the launcher signs in with the password it is given (USER_NAME and
 * USER_PASSWORD) against the stand-in. A wrong password brings the start screen back (LoggedOut) and
 * opens nothing; a user whom the sign-in service has blocked is told so by the code's toast and stays
 * on the start screen.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class LoginOutcomesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aWrongPasswordShowsTheStartScreenAgain() = attempt("anna@example.com", "Wrong456!") { start ->
        assertEquals(AuthState.LoggedOut, start.viewModel.startViewStatus.value)
        assertNull(shadowOf(start).nextStartedActivity)
    }

    @Test
    fun aBlockedUserIsToldSo() = attempt("dag@example.com", "Alarm789!") { start ->
        assertEquals(AuthState.UserBlockedError, start.viewModel.startViewStatus.value)
        AppGraph.idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.blocked_toast_message) }
    }

    /** Starts the launcher with [user]'s password and waits for the sign-in service's answer. */
    private fun attempt(user: String, password: String, then: (StartActivity) -> Unit) {
        StandInApi.startForApp()
        val credentials = ((app as App).generatedComponent() as AppComponent2).credentials()
        val seen = mutableListOf<CredentialsModel>()
        val watch = CoroutineScope(Dispatchers.Unconfined).apply { launch { credentials.collect { synchronized(seen) { seen += it } } } }
        val intent = Intent(app, StartActivity::class.java).putExtra("USER_NAME", user).putExtra("USER_PASSWORD", password)
        ActivityScenario.launch<StartActivity>(intent).use { scenario ->
            AppGraph.idleUntil { synchronized(seen) { seen.dropWhile { !it.loading }.any { !it.loading } } }
            AppGraph.idleUntil { true }
            scenario.onActivity(then)
        }
        watch.cancel()
    }
}
