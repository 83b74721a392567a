package app.home.products

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.crow.home.products.temperatures.TemperatureFragment
import com.selvozo.crow.home.products.temperatures.TemperatureSettingsFragment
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
 * The temperature live-app card on the crow home, screen-driven: on SAS panel 10001 the temperature product starts as
 * a mini-app tile (its live-app setting is off); the temperature screen's settings item (menu_fragment_temperatures)
 * opens TemperatureSettingsFragment, whose toggle (TemperatureSettingsScreen.Toggle) turns the setting on; back on the
 * home the product shows as the live-app card, with the stand-in's rooms' temperature, and a tap on the card opens the
 * temperature screen again (the home's product handler, as the tile does). Saves target/screens/temperature-card.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class TemperatureLiveAppCardTest {
    @Test
    fun theSettingsToggleShowsTheCardAndTheCardOpensTheTemperatures() {
        val controller = Home.open()
        val activity = controller.get()
        // the window is drawn as a device draws each frame (Compose lays out the grid's new nodes then)
        Home.idleUntil { Home.draw(activity.window.decorView); Home.nodes("Temperature.Mini.App").isNotEmpty() }
        assertTrue(Home.nodes("Temperature").isEmpty())

        Home.openTile(activity, ProductTypeModel.Temperature)
        Home.waitFor("18°")
        // CrowActivity shows no app bar: the settings item is selected as the menu key would
        Home.tapMenuItem(activity, R.id.action_settings)
        Home.waitFor("TemperatureSettingsScreen.Toggle")
        switch().config[SemanticsActions.OnClick].action!!.invoke()
        Home.idleUntil { switch().config[SemanticsProperties.ToggleableState] == ToggleableState.On }

        LiveAppCards.backHome(activity, TemperatureSettingsFragment::class.java, TemperatureFragment::class.java)
        Home.idleUntil { Home.draw(activity.window.decorView); Home.nodes("Temperature").isNotEmpty() }
        var texts = emptyList<String>()
        // the card's title stands before the rooms' readings are loaded: wait for the readings too
        Home.idleUntil { texts = Screens.show("temperature-card", activity); texts.containsAll(listOf(activity.getString(R.string.VIEW_TEMPERATURE_VERITABLE_CARD_TITLE), "22°")) }
        assertTrue(texts.toString(), texts.containsAll(listOf("22°", "Generic living room place")) && Home.nodes("Temperature.Mini.App").isEmpty())

        assertTrue(Home.tap("Temperature"))
        Home.idleUntil { activity.fragment(TemperatureFragment::class.java)?.isResumed == true && Home.nodes("18°").isNotEmpty() }
        Home.close(controller)
    }

    /** The switch of the settings' toggle row (TemperatureSettingsScreen.Toggle). */
    private fun switch(): SemanticsNode {
        fun SemanticsNode.toggleable(): SemanticsNode? =
            if (config.getOrNull(SemanticsProperties.ToggleableState) != null) this else children.firstNotNullOfOrNull { it.toggleable() }
        return Home.nodes("TemperatureSettingsScreen.Toggle").single().toggleable()!!
    }
}
