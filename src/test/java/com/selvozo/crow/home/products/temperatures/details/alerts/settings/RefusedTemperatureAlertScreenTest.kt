package com.selvozo.crow.home.products.temperatures.details.alerts.settings

import com.selvozo.App
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInState
import testing.TemperatureAlertScreens

/**
 * A temperature alert's change that the stand-in refuses, from the running program: the bedroom's alert-1
 * is open in TemperatureAlertSettingsDialogFragment when it is deleted elsewhere; the new limit, saved after the
 * warning, is refused (PUT temperaturealerts: 404 alert_not_found), and the dialog shows the code's message for the
 * refusal in its snackbar (the view model's errorMessageRes). The dialog's limits are the slider's (-10° to 45°): the
 * code refuses no limit of its own.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class RefusedTemperatureAlertScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aRefusedChangeShowsItsMessage() {
        val controller = Home.open()
        val activity = controller.get()
        TemperatureAlertScreens.open(activity, "Generic bedroom place", { texts -> texts.any { it.startsWith("25°") } }, "Room temp too high")
        standIn.panel("10001").getAsJsonArray("temperatureAlerts").removeAll { it.asJsonObject.get("id").asString == "alert-1" }

        TemperatureAlertScreens.setLimit(27)
        Home.click("Temperature.Alert.Settings.Save")
        TemperatureAlertScreens.tapOnTop("Fw confirm btn")

        Home.waitFor(activity.getString(2132018604))
        assertTrue(TemperatureAlertScreens.stored(standIn, "r3").isEmpty())
        Home.close(controller)
    }
}
