package com.selvozo.data.panel.sources

import app.di.AppComponent2
import com.selvozo.App
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import result.Result
import testing.AppTestRunner
import testing.StandInApi

/**
 * Nobody signed in: the panel repository of the app's component asks for the user's panels, the app's
 * token interceptor holds back a call that has no token, and the app's call adapter gives it back as a
 * connection problem.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class PmsNetworkDataSourceTest {
    @Test
    fun aCallWithoutSignInIsNotSent() {
        StandInApi.startForApp()
        val app = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent2

        val result = runBlocking { app.pmsRepositoryProvider.get().loadSiteInfo() }

        assertTrue("$result", (result as Result.Failure).error is ApiError.ConnectionProblem)
    }
}
