package com.selvozo.crow

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.selvozo.App
import com.selvozo.ui.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testing.AppTestRunner
import testing.Screens
import testing.StandInApi
import java.time.Duration

/**
 * The home of CrowActivity: signed in through the stand-in as StartActivityTest does, the main
 * screen shows the property panel of the owner's default panel (display name from the stand-in).
 * The home animates without end, so its frames come only as the test moves the clock on, and the
 * activity is driven through its lifecycle rather than launched. Prints the screen and saves it as
 * target/screens/home.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class CrowActivityTest {
    @Test
    fun showsTheHomeWithThePanel() {
        StandInApi.startForApp()
        val intent = Intent(RuntimeEnvironment.getApplication(), StartActivity::class.java)
            .putExtra("USER_NAME", "anna@example.com").putExtra("USER_PASSWORD", "Alarm123!")
        var next: Intent? = null
        ActivityScenario.launch<StartActivity>(intent).use { scenario ->
            idleUntil(20_000, Duration.ZERO) {
                scenario.onActivity { activity ->
                    val started = shadowOf(activity).nextStartedActivity
                    val request = shadowOf(activity).lastRequestedPermission
                    if (started?.action == PackageManager.ACTION_REQUEST_PERMISSIONS && request != null) {
                        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                    } else if (started != null) {
                        next = started
                    }
                }
                next != null
            }
        }
        // An error in the home's coroutines reaches the crash reporter, which ends the process: fail the test instead.
        var crash: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); if (crash == null) crash = e }
        // The home's loading animations never end: frames come only as the test moves the clock on.
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(CrowActivity::class.java, next).create().start().postCreate(null).resume().visible()
        val activity = controller.get()
        var name: CharSequence? = null
        idleUntil(20_000, Duration.ofMillis(100)) {
            name = activity.findViewById<TextView>(R.id.property_name)?.text
            crash != null || !name.isNullOrEmpty()
        }
        crash?.let { throw it }
        Screens.show("home", activity)
        // The stand-in's default panel 10001 is named "Hjemme".
        assertEquals("Hjemme", name?.toString())
        controller.pause().stop().destroy()
    }

    private fun idleUntil(millis: Long, step: Duration, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (done()) return
            Thread.sleep(100)
        }
    }
}
