package com.selvozo.crow.home.settings.sounds

import com.google.gson.JsonArray
import com.selvozo.App
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.CrowSettingsRoute
import testing.Home
import testing.Screens
import testing.StandInState

/**
 * Keypad sounds without keypads, driven in CrowActivity: settings tile, the property row, its sounds row;
 * while the stand-in lists no keypad for panel 10001, the screen shows its error screen (the view model reports an
 * empty keypad list as a failure), and its retry loads the keypads again once the stand-in has them.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class SoundsErrorScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun noKeypadsShowTheErrorScreenAndRetryLoadsThem() {
        val keypads = standIn.panel("10001").getAsJsonObject("keypads")
        val sections = keypads.getAsJsonArray("sections")
        keypads.add("sections", JsonArray())
        val home = CrowSettingsRoute.open()
        val activity = home.get()
        CrowSettingsRoute.openPropertyRow("Sounds settings switch description")
        Home.waitFor("Sounds.Screen.Error")
        Screens.show("sounds-error", activity)

        keypads.add("sections", sections)
        Home.click("Retry button text")
        Home.waitFor("Sounds settings switch label")
        Home.close(home)
    }
}
