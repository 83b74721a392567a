package com.selvozo.crow.home.products.humidity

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
 * Humidity by room, screen-driven: the home's humidity tile opens HumidityFragment (crow_home_graph's
 * action_to_humidity), which shows the humidity sensors of the stand-in's panel 10001 under their floors (living room
 * 41.0%, bedroom 47.0%).
 * Saves target/screens/humidity.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class HumidityScreenTest {
    @Test
    fun theTileShowsTheRoomsHumidity() {
        val controller = Home.open()
        val activity = controller.get()
        Home.openTile(activity, ProductTypeModel.Humidity)

        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("humidity", activity); "47.0%" in texts }
        assertTrue(texts.toString(), texts.containsAll(listOf("Generic ground floor place", "41.0%", "Generic second floor place")))
        controller.pause().stop().destroy()
    }
}
