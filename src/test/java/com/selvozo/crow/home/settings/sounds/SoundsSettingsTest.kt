package com.selvozo.crow.home.settings.sounds

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.selvozo.App
import org.junit.Assert.assertTrue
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
 * Keypad sounds, driven in CrowActivity: settings tile, the property row, its sounds row (a SAS panel with
 * AlarmSystemSettings access); the keypad's switch turns its sound on disarm from partial arm on, and the stand-in's
 * keypad holds the change. The keypad's section has a key the app doesn't know, and is shown as an unknown place.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class SoundsSettingsTest {
    @get:Rule val standIn = StandInState()

    private val silent get() = standIn.panel("10001").getAsJsonObject("keypads").getAsJsonArray("sections")[0].asJsonObject
        .getAsJsonArray("places")[0].asJsonObject.getAsJsonArray("components")[0].asJsonObject
        .get("silentModeOnDisarmFromPartialArmEnabled").asBoolean

    @Test
    fun aKeypadSoundIsSwitched() {
        standIn.panel("10001").getAsJsonObject("keypads").getAsJsonArray("sections")[0].asJsonObject.addProperty("key", "CARPORT_PLACE")
        val home = CrowSettingsRoute.open()
        val activity = home.get()
        CrowSettingsRoute.openPropertyRow("Sounds settings switch description")
        Home.waitFor("Sounds keypad title")
        Home.waitFor("Generic hallway placeUnknown")
        Screens.show("sounds", activity)
        val before = silent
        Home.waitFor("Sounds settings switch label")
        assertTrue(toggle(activity.window.decorView))
        Home.idleUntil { silent != before }
        Home.close(home)
    }

    /** Taps the screen's first switch (the keypad's sound), as the user does; false if none is shown. */
    private fun toggle(view: View): Boolean {
        if (view is ViewRootForTest) {
            val node = view.semanticsOwner.getAllSemanticsNodes(false).firstOrNull { it.config.contains(SemanticsProperties.ToggleableState) }
            node?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
            return node != null
        }
        return view is ViewGroup && (0 until view.childCount).any { toggle(view.getChildAt(it)) }
    }
}
