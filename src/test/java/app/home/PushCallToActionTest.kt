package app.home

import android.Manifest
import com.selvozo.App
import com.selvozo.crow.home.products.temperatures.details.TemperatureDetailsFragment
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment

/**
 * A push's call to action on the crow home, screen-driven: a temperature alert's tap opens StartActivity
 * with the push's data (event_type, room_id, panel_id, as PushService puts them on the tap), which after signing in
 * hands CrowActivity the call to action with the push's panel; CrowActivity passes it to
 * HomeViewModel.checkIntentAndSwitchPanel (panel 10001 is the one the home was opened for), whose channel the home's
 * call-to-action collector reads: the temperature screen opens, and from it the alert's room (bedroom, r3).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class PushCallToActionTest {
    @Test
    fun aTemperatureAlertOpensItsRoom() {
        // Pushes reach a user who has allowed notifications.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val next = Home.signIn(onStart = {
            it.intent.putExtra("event_type", "temperature_alert").putExtra("room_id", "r3").putExtra("panel_id", "10001")
        })
        val home = Home.open(next)
        try {
            val room = { home.get().fragment(TemperatureDetailsFragment::class.java)?.arguments?.getParcelable<RoomTemperaturesModel>("selectedRoom") }
            Home.idleUntil { room()?.roomId == "r3" }
        } finally {
            Home.close(home)
        }
    }
}
