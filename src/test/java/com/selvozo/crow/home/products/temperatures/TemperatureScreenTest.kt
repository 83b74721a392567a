package com.selvozo.crow.home.products.temperatures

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
 * Temperatures by room, screen-driven: the home's temperature tile opens TemperatureFragment (crow_home_graph's
 * NavigateToTemperatureAction), which shows each room's reading from the stand-in's panel 10001 (living room 21.5,
 * kitchen 22.5, bedroom 18.0). Saves target/screens/temperatures.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class TemperatureScreenTest {
    @Test
    fun theTileShowsTheRoomsTemperatures() {
        val controller = Home.open()
        val activity = controller.get()
        Home.openTile(activity, ProductTypeModel.Temperature)

        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("temperatures", activity); texts.any { it.startsWith("18") } }
        assertTrue(texts.toString(), listOf("21.5", "22.5", "18").all { reading -> texts.any { it.startsWith(reading) } })
        controller.pause().stop().destroy()
    }
}
