package app.home.products

import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.crow.home.products.humidity.HumidityFragment
import com.selvozo.crow.home.products.humidity.HumiditySettingsFragment
import com.selvozo.domain.panel.model.ProductTypeModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens

/**
 * The humidity live-app card on the crow home, screen-driven: on SAS panel 10001 the humidity product starts as a
 * mini-app tile (its live-app setting is off); the humidity screen's settings item (menu_action_humidity_settings)
 * opens HumiditySettingsFragment, whose enable row turns the setting on; back on the home the product shows as the
 * live-app card with the stand-in's rooms' humidity, and a tap on the card opens the humidity screen again (the
 * home's product handler, as the tile does). Saves target/screens/humidity-card.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class HumidityLiveAppCardTest {
    @Test
    fun theSettingsToggleShowsTheCardAndTheCardOpensTheHumidity() {
        val controller = Home.open()
        val activity = controller.get()
        // the window is drawn as a device draws each frame (Compose lays out the grid's new nodes then)
        Home.idleUntil { Home.draw(activity.window.decorView); Home.nodes("Humidity.Mini.App").isNotEmpty() }
        assertTrue(Home.nodes("Humidity").isEmpty())

        Home.openTile(activity, ProductTypeModel.Humidity)
        Home.waitFor("47.0%")
        // CrowActivity shows no app bar: the settings item is selected as the menu key would
        Home.tapMenuItem(activity, R.id.menu_action_humidity_settings)
        LiveAppCards.toggle(activity.getString(R.string.device_details_available_programmes_enable_title))
        LiveAppCards.backHome(activity, HumiditySettingsFragment::class.java, HumidityFragment::class.java)
        var texts = emptyList<String>()
        // the card's title stands before the rooms' readings are loaded: wait for the readings too
        Home.idleUntil {
            Home.draw(activity.window.decorView)
            texts = Screens.show("humidity-card", activity)
            texts.containsAll(listOf(activity.getString(R.string.HUMIDITY_LIVEAPP_CARD_TITLE), "41%", "47%"))
        }
        assertTrue(texts.toString(), texts.contains("Generic living room place") && Home.nodes("Humidity.Mini.App").isEmpty())

        assertTrue(Home.tap("Humidity"))
        Home.idleUntil { activity.fragment(HumidityFragment::class.java)?.isResumed == true && Home.nodes("47.0%").isNotEmpty() }
        Home.close(controller)
    }
}
