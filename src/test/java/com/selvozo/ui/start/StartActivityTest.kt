package com.selvozo.ui.start

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import com.selvozo.App
import com.selvozo.crow.CrowActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Screens
import testing.StandInApi

/**
 * The start: App and the launcher under Robolectric, signing in with a password through the
 * stand-in, allowing notifications when asked, then the route to the main screen of the owner's
 * alarm panel. Prints what the start screen shows and saves it as target/screens/start.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class StartActivityTest {
    @Test
    fun signsInAndOpensTheMainScreen() {
        StandInApi.startForApp()
        val intent = Intent(RuntimeEnvironment.getApplication(), StartActivity::class.java)
            .putExtra("USER_NAME", "anna@example.com").putExtra("USER_PASSWORD", "Alarm123!")
        var next: Intent? = null
        ActivityScenario.launch<StartActivity>(intent).use { scenario ->
            scenario.onActivity { Screens.show("start", it) }
            val deadline = System.currentTimeMillis() + 20_000
            while (next == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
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
                Thread.sleep(50)
            }
        }
        println("== next screen: ${next?.component?.className}")
        assertEquals(CrowActivity::class.java.name, next?.component?.className)
    }
}
