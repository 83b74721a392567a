package com.selvozo.crow.home.products.climate

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import androidx.test.core.app.ActivityScenario
import com.selvozo.App
import com.selvozo.crow.CrowActivity
import com.selvozo.crow.R
import com.selvozo.ui.start.StartActivity
import org.junit.Assert.assertTrue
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
 * Temperatures and humidity, screen-driven: signed in as anna@example.com, CrowActivity's home opens the
 * temperature screen and then the humidity screen at the destinations of crow_home_graph that their tiles
 * lead to (by destination, as the home's tiles are issue 15's), and each lists the rooms of the stand-in's
 * panel 10001, named by their place keys, with their readings. Saves target/screens/temperatures.png and humidity.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class ClimateScreensTest {
    @Test
    fun theTemperatureAndHumidityScreensShowTheRoomsOfThePanel() {
        StandInApi.startForApp()
        var next: Intent? = null
        val start = Intent(RuntimeEnvironment.getApplication(), StartActivity::class.java)
            .putExtra("USER_NAME", "anna@example.com").putExtra("USER_PASSWORD", "Alarm123!")
        ActivityScenario.launch<StartActivity>(start).use { scenario ->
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
        val controller = Robolectric.buildActivity(CrowActivity::class.java, next).create().start().postCreate(null).resume().visible()
        val activity = controller.get()
        var host: View? = null
        idleUntil(Duration.ofMillis(100)) { host = activity.findViewById(R.id.crow_home_fragment_nav_host); host != null }
        val home = Navigation.findNavController(host!!)

        home.navigate(R.id.temperatureFragment)
        var texts = emptyList<String>()
        idleUntil(Duration.ofMillis(100)) { texts = Screens.show("temperatures", activity); "18°" in texts }
        // The rooms are named by their place keys; 21.5 and 22.5 are shown rounded.
        assertTrue(texts.toString(), texts.containsAll(listOf("Generic living room place", "22°", "Generic kitchen place 1", "23°", "Generic bedroom place", "18°")))

        home.navigate(R.id.humidityFragment)
        idleUntil(Duration.ofMillis(100)) { texts = Screens.show("humidity", activity); "47.0%" in texts }
        assertTrue(texts.toString(), texts.containsAll(listOf("Generic living room place", "41.0%", "Generic bedroom place", "47.0%")))
        controller.pause().stop().destroy()
    }

    private fun idleUntil(step: Duration, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (done()) return
            Thread.sleep(100)
        }
    }
}
