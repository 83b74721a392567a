package testing

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import com.selvozo.crow.CrowActivity
import com.selvozo.ui.start.StartActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * CrowActivity after the start has signed in through the stand-in, as CrowActivityTest opens it, for
 * the tests that go on from its home; [until] moves the paused clock on, [click] taps a Compose node.
 */
object SignedInCrow {
    fun open(user: String = "anna@example.com", password: String = "Alarm123!"): ActivityController<CrowActivity> {
        StandInApi.startForApp()
        val intent = Intent(RuntimeEnvironment.getApplication(), StartActivity::class.java)
            .putExtra("USER_NAME", user).putExtra("USER_PASSWORD", password)
        var next: Intent? = null
        ActivityScenario.launch<StartActivity>(intent).use { scenario ->
            until(Duration.ZERO) {
                scenario.onActivity { activity ->
                    val started = shadowOf(activity).nextStartedActivity
                    val request = shadowOf(activity).lastRequestedPermission
                    if (started?.action == PackageManager.ACTION_REQUEST_PERMISSIONS && request != null) {
                        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                    } else if (started != null) next = started
                }
                next != null
            }
        }
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(CrowActivity::class.java, next).create().start().postCreate(null).resume().visible()
    }

    fun until(step: Duration = Duration.ofMillis(100), done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (done()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", done())
    }

    /** Runs the click action of the first Compose node whose merged text is [text]. */
    fun click(activity: CrowActivity, text: String) {
        val roots = mutableListOf<ViewRootForTest>()
        fun find(v: android.view.View) {
            if (v is ViewRootForTest) roots += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(activity.window.decorView)
        val node = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
