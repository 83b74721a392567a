package testing

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.selvozo.crow.CrowActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * CrowActivity signed in through the stand-in (the app's component, as the start does), for the tests
 * that go on from its home; [until] moves the paused clock on, [click] taps a Compose node.
 */
object SignedInCrow {
    fun open(user: String = "anna@example.com", password: String = "Alarm123!"): ActivityController<CrowActivity> {
        // StartActivity's own sign-in is driven by StartActivityTest and CrowActivityTest.
        AppGraph.signedIn(user, password)
        ShadowChoreographer.setPaused(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), CrowActivity::class.java)
        return Robolectric.buildActivity(CrowActivity::class.java, intent).create().start().postCreate(null).resume().visible()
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
