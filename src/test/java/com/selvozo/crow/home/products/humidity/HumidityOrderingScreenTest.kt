package com.selvozo.crow.home.products.humidity

import androidx.navigation.fragment.findNavController
import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.domain.panel.model.ProductTypeModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.SettingsRowTaps

/**
 * Humidity ordering, screen-driven: the humidity screen's settings menu item opens HumiditySettingsFragment
 * (crow_home_graph's humiditySettingsFragment); with humidity on, "by floor" opens HumidityOrderingDialogFragment
 * (humidity_roomfloor_ordering), which starts with no floor picked (nothing saved yet); the second floor is picked
 * and Done saves the ordering. The settings screen then names that floor under "by floor", and still does when it is
 * opened again from the humidity screen.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class HumidityOrderingScreenTest {
    @Test
    fun aFloorOrderingIsSavedAndKept() {
        val controller = Home.open()
        val activity = controller.get()
        Home.openTile(activity, ProductTypeModel.Humidity)
        Home.waitFor("47.0%")
        Home.tapMenuItem(activity, R.id.menu_action_humidity_settings)

        SettingsRowTaps.tapRow("Device details available programmes enable title")
        SettingsRowTaps.tapRow("Humidity ordering floor")
        Home.click("Generic second floor place")
        Home.click("Done")
        Home.idleUntil { Home.nodes("Done").isEmpty() && Home.nodes("Generic second floor place").isNotEmpty() }

        with(Home) { activity.fragment(HumiditySettingsFragment::class.java) }!!.findNavController().navigateUp()
        Home.waitFor("47.0%")
        Home.tapMenuItem(activity, R.id.menu_action_humidity_settings)
        Home.waitFor("Humidity ordering floor")
        assertEquals(1, Home.nodes("Generic second floor place").size)
        assertEquals(0, Home.nodes("Generic ground floor place").size)
        Home.close(controller)
    }
}
