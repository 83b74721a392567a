package com.selvozo.crow.home.products.torrirex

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
 * Doors and windows, screen-driven: the home's doors-and-windows tile (its handler, as a tap runs it) opens
 * MagnetsFragment through crow_home_graph's action_to_magnets, which lists the rooms of the stand-in's panel 10001
 * that hold door or window sensors, under their floors; a room's card opens RoomMagnetsFragment, which shows each
 * sensor open or closed (the kitchen's window is open). Saves target/screens/magnets.png and room-magnets.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class MagnetsScreenTest {
    @Test
    fun theTileOpensTheRoomsAndARoomShowsItsSensorsOpenOrClosed() {
        val controller = Home.open()
        val activity = controller.get()
        Home.openTile(activity, ProductTypeModel.Magnets)

        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("magnets", activity); "Generic kitchen place 1" in texts }
        assertTrue(texts.toString(), texts.containsAll(listOf("Generic living room place", "Generic kitchen place 1")))
        assertTrue(texts.toString(), "Generic bedroom place" !in texts)

        Home.click("Generic kitchen place 1")
        Home.idleUntil { texts = Screens.show("room-magnets", activity); "Window 2" in texts }
        assertTrue(texts.toString(), "ALARM WARNING SENSOR OPEN" in texts)
        controller.pause().stop().destroy()
    }
}
