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
 * NavigateToTemperatureAction), which shows each room's reading from the stand-in's panel 10001 under its floor, in
 * whole degrees (living room 21.5 as 22°, kitchen 22.5 as 23°, bedroom 18.0 as 18°). Saves target/screens/temperatures.png.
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
        Home.idleUntil { texts = Screens.show("temperatures", activity); "18°" in texts }
        assertTrue(texts.toString(), texts.containsAll(listOf("Generic ground floor place", "22°", "23°", "Generic second floor place")))
        controller.pause().stop().destroy()
    }
}
