package com.selvozo.crow.home.tc.temperatures

import com.selvozo.App
import com.selvozo.domain.panel.model.ProductTypeModel
import com.selvozo.ui.people.home.ui.tc.TcPeopleScreens
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInState

/**
 * TC temperatures, screen-driven: with anna's TC panel 20001 loaded (as the property switcher loads it), the home's
 * TC temperature tile opens TemperatureTcFragment (crow_home_graph's navigate_to_temperature_tc_fragment,
 * NavigateToTemperatureTcAction), which reads the panel's sensors from the stand-in (GetTemperatures): the living
 * room's sensor, set to 13.5 on the stand-in after the panel was loaded, shows 13.5.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class TemperatureTcScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theTileShowsThePanelsTemperatures() {
        val controller = Home.open()
        val tiles = TcPeopleScreens.tcPanelTiles(controller.get())
        standIn.panel("20001").getAsJsonArray("rooms")[0].asJsonObject.getAsJsonArray("devices")[0].asJsonObject
            .addProperty("Temperature", "13.5")

        tiles.onProductTypeSelected(ProductTypeModel.Tc.Temperature)
        Home.waitFor("Stue")
        Home.waitFor("13.5 °")
        Home.close(controller)
    }
}
