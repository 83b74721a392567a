package testing

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ActivityScenario
import com.selvozo.crow.CrowActivity
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.domain.panel.model.ProductTypeModel
import com.selvozo.ui.start.StartActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The start as the user goes through it, for the screen tests that start from the home (App under AppTestRunner),
 * and the windows' views and Compose nodes, found by text, field text or test tag: wait for one, tap it.
 */
object Home {
    private var crash: Throwable? = null

    /** The activity last opened: what it shows is printed when a wait times out. */
    private var shown: android.app.Activity? = null

    /**
     * Signs in at the launcher through the stand-in, allows notifications when asked, and hands on the next activity's intent;
     * [start] is the launcher's intent where the app started it (after a sign-out).
     */
    fun signIn(user: String = "anna@example.com", password: String = "Alarm123!",
               start: Intent = Intent(RuntimeEnvironment.getApplication(), StartActivity::class.java), onStart: (StartActivity) -> Unit = {}): Intent {
        StandInApi.startForApp()
        val intent = Intent(start).putExtra("USER_NAME", user).putExtra("USER_PASSWORD", password)
        var next: Intent? = null
        ActivityScenario.launch<StartActivity>(intent).use { scenario ->
            scenario.onActivity(onStart)
            AppGraph.idleUntil {
                scenario.onActivity { activity ->
                    val started = shadowOf(activity).nextStartedActivity
                    val request = shadowOf(activity).lastRequestedPermission
                    if (started?.action == PackageManager.ACTION_REQUEST_PERMISSIONS && request != null) {
                        println("   (the user allows ${request.requestedPermissions.joinToString()})")
                        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                    } else if (started != null) {
                        next = started
                    }
                }
                next != null
            }
        }
        return next!!
    }

    /**
     * CrowActivity as the launcher starts it after [signIn], resumed and visible. The home animates without end, so
     * the choreographer is paused; an error in its coroutines (the crash reporter would end the process) fails [idleUntil].
     */
    fun open(user: String = "anna@example.com", password: String = "Alarm123!"): ActivityController<CrowActivity> {
        // The choreographer stays paused from a home driven before (Robolectric does not reset it).
        runFrames()
        return open(signIn(user, password))
    }

    /** CrowActivity opened from [next], the intent that the launcher starts it with (as [open] does after signing in). */
    fun open(next: Intent): ActivityController<CrowActivity> {
        crash = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); if (crash == null) crash = e }
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(CrowActivity::class.java, next).create().start().postCreate(null).resume().visible()
            .also { shown = it.get() }
    }

    /** Runs [block] on the home as [open] opens it, then [close]s it. */
    fun onHome(block: (CrowActivity) -> Unit) {
        val home = open()
        try { block(home.get()) } finally { close(home) }
    }

    /** Ends the home and lets the choreographer run again. */
    fun close(home: ActivityController<CrowActivity>) {
        home.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        runFrames()
    }

    /**
     * Lets the choreographer run again, frames drawn as soon as asked for. A frame asked for while it was paused waits for
     * its vsync, which comes only when the clock reaches it, and until then the choreographer asks for none: the windows
     * opened next (the launcher's, at a second sign-in) would not be laid out or attached. The clock moves on one frame.
     */
    private fun runFrames() {
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
    }

    /** Runs the home's tile handler for [tile], as a tap on its tile does (MiniAppsFragment.onProductTypeSelected). */
    fun openTile(activity: CrowActivity, tile: ProductTypeModel) {
        idleUntil { activity.fragment(MiniAppsFragment::class.java)?.isResumed == true }
        activity.fragment(MiniAppsFragment::class.java)!!.onProductTypeSelected(tile)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Moves the clock on 100 ms at a time (at least once) until [done] holds; [done] may take what it finds. It waits on
     * the screen, not on the wall clock: it gives up once the app has sent the stand-in no call for 45 s (on a loaded
     * machine the calls that bring what the screen waits for come later, and it waits for them), after 5 minutes at most.
     */
    fun idleUntil(done: () -> Boolean) {
        val met = StandInApi.untilMet(quiet = 45_000, pause = 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            crash != null || done()
        }
        crash?.let { throw it }
        if (!met) shown?.let { Screens.show("timed-out", it) }
        assertTrue("timed out", met)
    }

    /** The root views of all windows shown (the activity's, and dialogs and sheets above it). */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }

    /** The Compose nodes under [root] (or in all windows) whose text, field text or test tag is [label]. */
    fun nodes(label: String, root: View? = null): List<SemanticsNode> {
        if (root == null) return windows().flatMap { nodes(label, it) }
        if (!root.isShown) return emptyList()
        (root as? ViewRootForTest)?.measureAndLayoutForTest()
        val own = (root as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)
            ?.filter { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
                node.config.getOrNull(SemanticsProperties.TestTag) == label ||
                node.config.getOrNull(SemanticsProperties.EditableText)?.text == label }.orEmpty()
        return own + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(label, g.getChildAt(it)) } } ?: emptyList())
    }

    private fun views(label: String, view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is TextView && view.text.toString() == label -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(label, view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws [view] as a device draws each frame (Compose lays out nodes added after the first frame only then). */
    fun draw(view: View) = view.takeIf { it.width > 0 }?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }

    /** Moves the clock on until a window shows [label] (a Compose node or a text view). */
    fun waitFor(label: String) = idleUntil { windows().any { nodes(label, it).isNotEmpty() || views(label, it).isNotEmpty() } }

    /** Waits for [label], taps it and lets the tap's work run. */
    fun click(label: String) {
        waitFor(label)
        assertTrue("\"$label\" can't be tapped", tap(label))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Runs the click of the node or view showing [label] (or of the nearest clickable one around it); false if none. */
    fun tap(label: String, root: View? = null): Boolean {
        for (node in nodes(label, root)) {
            generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
                ?.let { it(); return true }
        }
        for (view in (root?.let { listOf(it) } ?: windows()).flatMap { views(label, it) }) {
            generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.let { it.performClick(); return true }
        }
        return false
    }

    /**
     * Taps the menu item [id] on the toolbar that shows the activity's menu (its action bar), as a finger does: the
     * item's button, or the toolbar's overflow button and then the item's row in the menu that drops down.
     */
    fun tapMenuItem(activity: android.app.Activity, id: Int) {
        var bar: ActionMenuView? = null
        idleUntil {
            bar = shownViews(activity.window.decorView).filterIsInstance<Toolbar>().firstOrNull { it.menu.findItem(id)?.isVisible == true }
                ?.children?.filterIsInstance<ActionMenuView>()?.firstOrNull()
            bar != null
        }
        val button = bar!!.children.firstOrNull { (it as? ActionMenuItemView)?.itemData?.itemId == id }
        if (button != null) {
            button.performClick()
        } else {
            bar!!.children.first { (it.layoutParams as ActionMenuView.LayoutParams).isOverflowButton }.performClick()
            var row: Pair<ListView, Int>? = null
            idleUntil {
                row = windows().flatMap(::shownViews).filterIsInstance<ListView>().filter { it.childCount > 0 }.firstNotNullOfOrNull { list ->
                    (0 until list.adapter.count).firstOrNull { (list.adapter.getItem(it) as? MenuItem)?.itemId == id }?.let { list to it }
                }
                row != null
            }
            val (list, position) = row!!
            list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, list.adapter.getItemId(position))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun shownViews(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + ((view as? ViewGroup)?.children?.flatMap(::shownViews)?.toList() ?: emptyList())

    /** The fragment of [type] that the activity shows, at any depth of child fragments, or null. */
    fun <F : Fragment> FragmentActivity.fragment(type: Class<F>): F? = supportFragmentManager.find(type)

    private fun <F : Fragment> FragmentManager.find(type: Class<F>): F? =
        fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else it.childFragmentManager.find(type) }
}
