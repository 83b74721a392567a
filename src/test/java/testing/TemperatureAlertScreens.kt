package testing

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import com.google.gson.JsonObject
import com.selvozo.crow.CrowActivity
import com.selvozo.domain.panel.model.ProductTypeModel
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The route to a room's temperature alert: the home's temperature tile, the room's row (TemperatureDetailsFragment),
 * then the room's "too high" or "too low" row, which opens TemperatureAlertSettingsDialogFragment
 * (navigateToTemperatureAlertSettingsDialogFragment); and the dialog's slider and the windows above the home.
 */
object TemperatureAlertScreens {
    /** Opens [room]'s detail and, once its alerts are loaded ([loaded] shows), its [row]'s alert settings. */
    fun open(activity: CrowActivity, room: String, loaded: (List<String>) -> Boolean, row: String) {
        Home.openTile(activity, ProductTypeModel.Temperature)
        Home.click(room)
        Home.idleUntil { loaded(Screens.texts(activity)) }
        Home.click(row)
        Home.waitFor("Temperature.Alert.Settings.Slider")
    }

    /** Moves the dialog's slider to [degrees], as a drag does, and waits for the value shown above it. */
    fun setLimit(degrees: Int) {
        val slider = Home.nodes("Temperature.Alert.Settings.Slider").single()
        slider.config[SemanticsActions.SetProgress].action!!(degrees.toFloat())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Home.waitFor("$degrees°")
    }

    /** Waits for [label] in the topmost window (a dialog above the home) and taps it there. */
    fun tapOnTop(label: String) {
        Home.idleUntil { Home.nodes(label, Home.windows().last()).isNotEmpty() }
        assertTrue("\"$label\" can't be tapped", Home.tap(label, Home.windows().last()))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The alerts that the stand-in holds for [roomId] of panel 10001. */
    fun stored(standIn: StandInState, roomId: String): List<JsonObject> =
        standIn.panel("10001").getAsJsonArray("temperatureAlerts").map { it.asJsonObject }.filter { it.get("roomId")?.asString == roomId }
}
