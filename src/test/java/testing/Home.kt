package testing

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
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

/** The start as the user goes through it, for the screen tests that start from the home (App under AppTestRunner). */
object Home {
    private var crash: Throwable? = null

    /** Signs in at the launcher through the stand-in, allows notifications when asked, and hands on the next activity's intent. */
    fun signIn(user: String = "anna@example.com", password: String = "Alarm123!", onStart: (StartActivity) -> Unit = {}): Intent {
        StandInApi.startForApp()
        val intent = Intent(RuntimeEnvironment.getApplication(), StartActivity::class.java).putExtra("USER_NAME", user).putExtra("USER_PASSWORD", password)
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
        val next = signIn(user, password)
        crash = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); if (crash == null) crash = e }
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(CrowActivity::class.java, next).create().start().postCreate(null).resume().visible()
    }

    /** Moves the clock on 100 ms at a time until [done], for at most 20 s. */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && crash == null && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        crash?.let { throw it }
        assertTrue("timed out", done())
    }

    /** Draws the activity's window once, as a device draws each frame (Compose lays out nodes added after the first frame then). */
    fun draw(activity: android.app.Activity) = activity.window.decorView.takeIf { it.width > 0 }
        ?.let { it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888))) }

    /** The fragment of [type] that the activity shows, at any depth of child fragments, or null. */
    fun <F : Fragment> FragmentActivity.fragment(type: Class<F>): F? = supportFragmentManager.find(type)

    private fun <F : Fragment> FragmentManager.find(type: Class<F>): F? =
        fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else it.childFragmentManager.find(type) }
}
