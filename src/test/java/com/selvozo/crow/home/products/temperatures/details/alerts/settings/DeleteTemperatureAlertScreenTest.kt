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
 * A temperature alert deleted from the running program: the bedroom's "Room temp too low" row (alert-1, below 15°)
 * opens TemperatureAlertSettingsDialogFragment; its delete button asks first, and the confirmation deletes the
 * alert on the stand-in (DELETE temperaturealerts/alert-1); the detail shows both limits as not set. The stand-in's
 * state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class DeleteTemperatureAlertScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun anAlertIsDeleted() {
        val controller = Home.open()
        val activity = controller.get()
        TemperatureAlertScreens.open(activity, "Generic bedroom place", { texts -> texts.any { it.startsWith("15°") } }, "Room temp too low")

        Home.click("Temperature.Details.Alert.Settings.Delete")
        TemperatureAlertScreens.tapOnTop("Description")

        Home.idleUntil { Screens.texts(activity).count { it == "Action not set" } == 2 }
        assertEquals(emptyList<Any>(), TemperatureAlertScreens.stored(standIn, "r3"))
        Home.close(controller)
    }
}
