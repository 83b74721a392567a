package com.selvozo.crow.home.products.temperatures.details.alerts.settings

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInState
import testing.TemperatureAlertScreens

/**
 * A temperature alert created from the running program: the kitchen's detail (no alerts yet) -> "Room temp too high"
 * opens TemperatureAlertSettingsDialogFragment; the limit is set to 30°, the location dialog
 * (TemperatureAlertLocationDialogFragment) picks the kitchen's sensor, and Save creates the alert on the stand-in
 * (POST temperaturealerts); the detail shows it after. The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class CreateTemperatureAlertScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun anAlertIsCreatedForASensor() {
        val controller = Home.open()
        val activity = controller.get()
        TemperatureAlertScreens.open(activity, "Generic kitchen place 1", { it.contains("Action not set") }, "Room temp too high")

        TemperatureAlertScreens.setLimit(30)
        TemperatureAlertScreens.tapOnTop("Generic kitchen place")
        TemperatureAlertScreens.tapOnTop("22.5°")
        Home.idleUntil { Home.nodes("Temperature.Alert.Location.Header").isEmpty() }
        Home.click("Temperature.Alert.Settings.Save")

        Home.idleUntil { Screens.texts(activity).any { it.startsWith("30°") } }
        val stored = TemperatureAlertScreens.stored(standIn, "r2").map { it.get("thresholdHigh").asInt to it.get("sensorId").asString }
        assertEquals(listOf(30 to "d-t2"), stored)
        Home.close(controller)
    }
}
