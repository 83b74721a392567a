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
 * A temperature alert's limit changed from the running program: the bedroom's detail shows alert-1 (above 25°);
 * its "Room temp too high" row opens TemperatureAlertSettingsDialogFragment, the limit is moved to 27°, and Save,
 * after the warning that a changed alert gives once, updates the alert on the stand-in (PUT temperaturealerts); the
 * detail shows the new limit. The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class EditTemperatureAlertScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun anAlertsLimitIsChanged() {
        val controller = Home.open()
        val activity = controller.get()
        TemperatureAlertScreens.open(activity, "Generic bedroom place", { texts -> texts.any { it.startsWith("25°") } }, "Room temp too high")

        TemperatureAlertScreens.setLimit(27)
        Home.click("Temperature.Alert.Settings.Save")
        TemperatureAlertScreens.tapOnTop("Fw confirm btn")

        Home.idleUntil { Screens.texts(activity).any { it.startsWith("27°") } }
        assertEquals(listOf("alert-1" to 27), TemperatureAlertScreens.stored(standIn, "r3").map { it.get("id").asString to it.get("thresholdHigh").asInt })
        Home.close(controller)
    }
}
