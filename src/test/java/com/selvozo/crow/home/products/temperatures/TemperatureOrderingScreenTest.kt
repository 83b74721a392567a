package com.selvozo.crow.home.products.temperatures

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
import testing.Home.fragment
import testing.SettingsRowTaps

/**
 * Temperature ordering, screen-driven: the temperature screen's settings item opens
 * TemperatureSettingsFragment, whose ordering options show once temperatures are on; "only some floors" opens
 * TemperatureOrderingDialogFragment (crow_home_graph's temperatureOrderingDialogFragment), which starts with every floor
 * picked; the second floor is left out and Done saves the ordering. The settings screen then names the floor kept under
 * "only some floors", and still does when it is opened again from the temperature screen.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class TemperatureOrderingScreenTest {
    /** The home's temperature screen, its settings item, and temperatures turned on. */
    private fun openSettings() = Home.open().also { controller ->
        Home.openTile(controller.get(), ProductTypeModel.Temperature)
        Home.waitFor("18°")
        Home.tapMenuItem(controller.get(), R.id.action_settings)
        SettingsRowTaps.tapRow("TemperatureSettingsScreen.Toggle")
    }

    @Test
    fun aFloorOrderingIsSavedAndKept() {
        val controller = openSettings()
        val activity = controller.get()

        SettingsRowTaps.tapRow(activity.getString(R.string.only_some_floors))
        Home.waitFor(activity.getString(R.string.edit_ordering))
        Home.click("Generic second floor place")
        Home.click(activity.getString(R.string.done))
        Home.idleUntil { Home.nodes(activity.getString(R.string.edit_ordering)).isEmpty() && Home.nodes("Generic ground floor place").isNotEmpty() }

        with(Home) { activity.fragment(TemperatureSettingsFragment::class.java) }!!.findNavController().navigateUp()
        Home.waitFor("18°")
        Home.tapMenuItem(activity, R.id.action_settings)
        Home.waitFor(activity.getString(R.string.only_some_floors))
        assertEquals(1, Home.nodes("Generic ground floor place").size)
        assertEquals(0, Home.nodes("Generic second floor place").size)
        Home.close(controller)
    }

    /** One room of the three kept under "only some rooms" is counted ("Some rooms 1"), not named all rooms. */
    @Test
    fun oneRoomKeptIsNotAllRooms() {
        val controller = openSettings()
        val activity = controller.get()

        SettingsRowTaps.tapRow(activity.getString(R.string.only_some_rooms))
        Home.waitFor(activity.getString(R.string.edit_ordering_description))
        Home.click("Generic living room place")
        Home.click("Generic bedroom place")
        Home.click(activity.getString(R.string.done))
        Home.idleUntil { Home.nodes(activity.getString(R.string.edit_ordering_description)).isEmpty() }
        Home.waitFor(activity.getString(R.string.some_rooms, 1))
        assertEquals(0, Home.nodes(activity.getString(R.string.all_rooms)).size)
        Home.close(controller)
    }
}
