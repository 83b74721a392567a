package testing

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentManager
import com.selvozo.crow.CrowActivity
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.domain.panel.model.ProductTypeModel
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * CrowActivity's home as the start opens it (signed in as anna@example.com through the app's own
 * component, as AppGraph does; a second sign-in through StartActivity in one test run stays on its
 * start screen), driven through its Compose nodes: wait for a text, click the node that shows it.
 */
object CrowHome {
    /** The home last started: what it shows is printed when a wait times out. */
    private var shown: CrowActivity? = null

    fun start(): ActivityController<CrowActivity> {
        // The choreographer stays paused from a home driven before (Robolectric does not reset it).
        ShadowChoreographer.setPaused(false)
        AppGraph.signedIn()
        ShadowChoreographer.setPaused(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), CrowActivity::class.java)
        return Robolectric.buildActivity(CrowActivity::class.java, intent).create().start().postCreate(null).resume().visible()
            .also { shown = it.get() }
    }

    /**
     * Taps a tile of the home: what the tile's click calls (MiniAppsFragment.onProductTypeSelected),
     * as the home's grid shows no tiles yet (issue 15).
     */
    fun openTile(activity: CrowActivity, tile: ProductTypeModel) {
        idleUntil(Duration.ofMillis(100)) { miniApps(activity.supportFragmentManager) != null }
        miniApps(activity.supportFragmentManager)!!.onProductTypeSelected(tile)
        idleUntil(Duration.ofMillis(100)) { true }
    }

    private fun miniApps(manager: FragmentManager): MiniAppsFragment? = manager.fragments.firstNotNullOfOrNull {
        it as? MiniAppsFragment ?: miniApps(it.childFragmentManager)
    }

    /** Ends the home and lets the choreographer run again, for the tests that follow. */
    fun close(home: ActivityController<CrowActivity>) {
        home.pause().stop().destroy()
        ShadowChoreographer.setPaused(false)
    }

    /** Moves the clock on until a Compose node or view of the window shows [text]. */
    fun waitFor(activity: CrowActivity, text: String) =
        idleUntil(Duration.ofMillis(100)) { nodes(activity.window.decorView).any { it.first == text } }

    /** Clicks the clickable node that shows [text] (or holds a node that does). */
    fun click(activity: CrowActivity, text: String) {
        idleUntil(Duration.ofMillis(100)) { nodes(activity.window.decorView).any { it.first == text && it.second != null } }
        nodes(activity.window.decorView).first { it.first == text && it.second != null }.second!!()
        idleUntil(Duration.ofMillis(100)) { true }
    }

    private fun nodes(view: View): List<Pair<String, (() -> Unit)?>> {
        val out = mutableListOf<Pair<String, (() -> Unit)?>>()
        if (!view.isShown) return out
        if (view is ViewRootForTest) {
            view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { node ->
                val clickable = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { text ->
                    out += text.text to clickable?.action?.let { action -> { action(); Unit } }
                }
            }
        } else if (view is android.widget.TextView && view.text.isNotEmpty()) {
            out += view.text.toString() to if (view.isClickable) ({ view.performClick(); Unit }) else null
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) out += nodes(view.getChildAt(i))
        return out
    }

    fun idleUntil(step: Duration, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 45_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (done()) return
            Thread.sleep(100)
        }
        if (!done()) shown?.let { Screens.show("timed-out", it) }
        assertTrue("timed out", done())
    }
}
