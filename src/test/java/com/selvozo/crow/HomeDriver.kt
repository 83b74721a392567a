package com.selvozo.crow

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import com.selvozo.ui.start.StartActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import testing.StandInApi
import java.time.Duration

/** Drives the home as CrowActivityTest does: signs in through the launcher, opens the home, taps Compose nodes. */
object HomeDriver {
    var crash: Throwable? = null

    /** Signs in as [user] through StartActivity and returns the intent it starts the home with. */
    fun signIn(user: String = "anna@example.com", password: String = "Alarm123!"): Intent {
        StandInApi.startForApp()
        val intent = Intent(RuntimeEnvironment.getApplication(), StartActivity::class.java)
            .putExtra("USER_NAME", user).putExtra("USER_PASSWORD", password)
        var next: Intent? = null
        ActivityScenario.launch<StartActivity>(intent).use { scenario ->
            val deadline = System.currentTimeMillis() + 60_000
            while (next == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ZERO)
                scenario.onActivity { activity ->
                    val started = shadowOf(activity).nextStartedActivity
                    val request = shadowOf(activity).lastRequestedPermission
                    if (started?.action == PackageManager.ACTION_REQUEST_PERMISSIONS && request != null) {
                        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                    } else if (started != null) next = started
                }
                Thread.sleep(100)
            }
            if (next == null) scenario.onActivity { testing.Screens.show("sign-in-stuck", it) }
        }
        crash = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); if (crash == null) crash = e }
        ShadowChoreographer.setPaused(true)
        return next!!
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume().visible()

    /** Moves the clock on until [done] holds (or a coroutine crashed); false when time ran out. */
    fun idleUntil(millis: Long = 20_000, step: Duration = Duration.ofMillis(100), done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (crash != null || done()) return crash == null
            Thread.sleep(50)
        }
        return false
    }

    /** The Compose node (in any of [roots]' windows) whose text or test tag is [label]. */
    fun node(roots: List<View>, label: String): SemanticsNode? = roots.flatMap(::composeRoots).firstNotNullOfOrNull { root ->
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.TestTag) == label ||
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
        }
    }

    /** Taps the node labelled [label] (or the nearest clickable node around it); false when none is shown. */
    fun tap(roots: List<View>, label: String): Boolean {
        var n = node(roots, label)
        while (n != null) {
            n.config.getOrNull(SemanticsActions.OnClick)?.action?.let { it(); return true }
            n = n.parent
        }
        return false
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
