package testing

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
 * CrowActivity's home as the start opens it for anna@example.com (as CrowActivityTest does), and
 * the Compose nodes of its window: wait for a text, click the node that shows it.
 */
object DeviceScreens {
    /** Runs [block] on the home, then takes the activity through the end of its lifecycle. */
    fun onHome(block: (CrowActivity) -> Unit) {
        val controller = home()
        try {
            block(controller.get())
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun home(): ActivityController<CrowActivity> {
        ShadowChoreographer.setPaused(false)
        StandInApi.startForApp()
        val intent = Intent(RuntimeEnvironment.getApplication(), StartActivity::class.java)
            .putExtra("USER_NAME", "anna@example.com").putExtra("USER_PASSWORD", "Alarm123!")
        var next: Intent? = null
        ActivityScenario.launch<StartActivity>(intent).use { scenario ->
            idleUntil(Duration.ZERO) {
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

    /** The semantics nodes of the window whose text, field text or test tag is [text]. */
    fun nodes(view: View, text: String): List<SemanticsNode> {
        if (!view.isShown) return emptyList()
        (view as? ViewRootForTest)?.measureAndLayoutForTest()
        val own = (view as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)
            ?.filter { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                node.config.getOrNull(SemanticsProperties.TestTag) == text ||
                node.config.getOrNull(SemanticsProperties.EditableText)?.text == text }.orEmpty()
        return own + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it), text) } } ?: emptyList())
    }

    /** Runs the home's tile handler for [type], as a tap on its tile does (the home's tiles are issue 15's). */
    fun openTile(activity: CrowActivity, type: ProductTypeModel) {
        fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        idleUntil(Duration.ofMillis(100)) { all(activity.supportFragmentManager).any { it is MiniAppsFragment && it.isResumed } }
        all(activity.supportFragmentManager).filterIsInstance<MiniAppsFragment>().first().onProductTypeSelected(type)
        idleUntil(Duration.ofMillis(100)) { true }
    }

    /** The root views of all windows shown (the activity's, and dialogs and sheets above it). */
    private fun roots(): List<View> = android.view.WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }

    fun waitFor(activity: CrowActivity, text: String) = try {
        idleUntil(Duration.ofMillis(100)) { roots().any { nodes(it, text).isNotEmpty() } }
    } catch (e: AssertionError) {
        Screens.show("timeout", activity)
        throw AssertionError("\"$text\" not shown", e)
    }

    /** Runs the click action of the node showing [text], or of the nearest clickable node around it. */
    fun click(activity: CrowActivity, text: String) {
        waitFor(activity, text)
        val node = roots().flatMap { nodes(it, text) }.first()
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
        idleUntil(Duration.ofMillis(100)) { true }
    }

    fun idleUntil(step: Duration, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (done()) return
            Thread.sleep(100)
        }
        assertTrue("timed out", done())
    }
}
