package com.selvozo.ui.start

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppTestRunner
import testing.Home
import testing.StandInApi
import java.net.InetSocketAddress
import java.net.ProxySelector
import java.net.ServerSocket

/**
 * No connection at sign-in, screen-driven: the phone reaches no server (every address goes through a
 * proxy that isn't there), so the sign-in service can't be asked; the start screen shows the code's
 * OfflineDialogFragment, and its retry button asks the start to load the credentials again, which
 * (none are stored) brings the start screen back.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class NoConnectionLoginTest {
    @Test
    fun theOfflineDialogShowsAndItsRetryLoadsTheStartAgain() {
        StandInApi.startForApp()
        val routed = ProxySelector.getDefault()
        val nowhere = ServerSocket(0).use { InetSocketAddress("127.0.0.1", it.localPort) }
        ProxySelector.setDefault(ProxySelector.of(nowhere))
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), StartActivity::class.java)
                .putExtra("USER_NAME", "anna@example.com").putExtra("USER_PASSWORD", "Alarm123!")
            ActivityScenario.launch<StartActivity>(intent).use { scenario ->
                lateinit var start: StartActivity
                scenario.onActivity { start = it }
                val tag = "app.dialog.startconnection.OfflineDialogFragment"
                AppGraph.idleUntil { start.supportFragmentManager.findFragmentByTag(tag)?.view != null }
                assertEquals(AuthState.NoConnectionError, start.viewModel.startViewStatus.value)
                // Paused and resumed (the user leaves the app and comes back), the start keeps the one dialog.
                scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
                AppGraph.idleUntil { true }
                assertEquals(1, start.supportFragmentManager.fragments.count { it.tag == tag })

                val retry = Home.nodes("genericErrorButton", start.supportFragmentManager.findFragmentByTag(tag)!!.requireView())
                retry.first().config[SemanticsActions.OnClick].action!!.invoke()
                AppGraph.idleUntil { start.viewModel.startViewStatus.value == AuthState.LoggedOut }
            }
        } finally {
            ProxySelector.setDefault(routed)
        }
    }
}
