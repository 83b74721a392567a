package testing

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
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

    /** Clicks the window's first switch, once it can be clicked. */
    fun toggle(activity: CrowActivity) {
        idleUntil(Duration.ofMillis(100)) { switches(activity.window.decorView).isNotEmpty() }
        switches(activity.window.decorView).first().config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
        idleUntil(Duration.ofMillis(100)) { true }
    }

    /** Waits until the window's first switch shows [on] (it shows none while its change is saved). */
    fun waitForSwitch(activity: CrowActivity, on: Boolean) = idleUntil(Duration.ofMillis(100)) {
        switches(activity.window.decorView).firstOrNull()?.config?.getOrNull(SemanticsProperties.ToggleableState) ==
            if (on) ToggleableState.On else ToggleableState.Off
    }

    /** Whether the window's first switch is on, once one shows. */
    fun switchOn(activity: CrowActivity): Boolean {
        idleUntil(Duration.ofMillis(100)) { switches(activity.window.decorView).isNotEmpty() }
        return switches(activity.window.decorView).first().config[SemanticsProperties.ToggleableState] == ToggleableState.On
    }

    private fun switches(view: View): List<SemanticsNode> =
        if (!view.isShown) emptyList()
        else if (view is ViewRootForTest) view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.config.getOrNull(SemanticsActions.OnClick) != null }
        else if (view is ViewGroup) (0 until view.childCount).flatMap { switches(view.getChildAt(it)) }
        else emptyList()

    /** Types [text] into the window's first text field, as the keyboard would. */
    fun type(activity: CrowActivity, text: String) {
        idleUntil(Duration.ofMillis(100)) { fields(activity.window.decorView).isNotEmpty() }
        fields(activity.window.decorView).first().action?.invoke(AnnotatedString(text))
        idleUntil(Duration.ofMillis(100)) { true }
    }

    private fun fields(view: View): List<AccessibilityAction<(AnnotatedString) -> Boolean>> =
        if (!view.isShown) emptyList()
        else if (view is ViewRootForTest) view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .mapNotNull { it.config.getOrNull(SemanticsActions.SetText) }
        else if (view is ViewGroup) (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else emptyList()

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
