package com.selvozo.crow.home.products.temperatures.details

import com.selvozo.App
import com.selvozo.domain.panel.model.ProductTypeModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens

/**
 * A room's temperature detail, screen-driven: the home's temperature tile opens the temperature screen, and the
 * bedroom's row opens TemperatureDetailsFragment through crow_home_graph's
 * action_temperaturesSettingsScreen_to_temperatureRoomDetailScreen (NavigateToRoomTemperaturesArgs), which shows
 * the room's alert limits that the stand-in holds (alert-1 of room r3: above 25°, below 15°, on sensor d-t3).
 * Saves target/screens/temperature-detail.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class TemperatureDetailsScreenTest {
    @Test
    fun aRoomsRowShowsItsAlertLimits() {
        val controller = Home.open()
        val activity = controller.get()
        Home.openTile(activity, ProductTypeModel.Temperature)
        Home.click("Generic bedroom place")

        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("temperature-detail", activity); texts.any { it.startsWith("25°") } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Room temp too high", "Room temp too low")))
        assertTrue(texts.toString(), texts.any { it.startsWith("15°") })
        controller.pause().stop().destroy()
    }
}
