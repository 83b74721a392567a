package com.selvozo.crow.home.products.torrirex.chime

import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.domain.panel.model.ProductTypeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInState
import androidx.compose.ui.semantics.getAllSemanticsNodes

/**
 * A door sensor's chime, screen-driven: the doors-and-windows tile, the living room's card, then its door's row
 * (panel 10001 grants ChimeSettings, the sensor supports a chime) opens ChimeFragment through the room's
 * navigateToChimeFragment (ChimeNavArgs); the second sound is picked and saved from the screen's save item (the
 * test selects it as the menu key would: CrowActivity shows no app bar), which reaches the stand-in's SetChime.
 * Saves target/screens/chime.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class ChimeScreenTest {
    @get:Rule val standIn = StandInState()

    private fun doorChime() = standIn.panel("10001").getAsJsonArray("rooms").flatMap { it.asJsonObject.getAsJsonArray("devices") }
        .map { it.asJsonObject }.first { it.get("Id")?.asString == "M1" }.getAsJsonObject("ChimeSettings")

    /** The doors-and-windows tile, the living room's card, its door's row: the door's chime screen. */
    private fun openChime() = Home.open().also { controller ->
        Home.openTile(controller.get(), ProductTypeModel.Magnets)
        Home.click("Generic living room place")
        Home.click("ALARM WARNING SENSOR CLOSED")
    }

    @Test
    fun aDoorsChimeSoundIsSavedFromItsRow() {
        val controller = openChime()
        val activity = controller.get()

        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("chime", activity); "Chime1" in texts }
        assertTrue(texts.toString(), "Chime screen title" in texts)
        pickSecondSound()
        Home.tapMenuItem(activity, R.id.save_action)
        Home.idleUntil { doorChime().get("Sound")?.takeUnless { it.isJsonNull }?.asString == "CHIME_SOUND_KEY_1" }
        assertEquals("Enabled", doorChime().get("Status").asString)
        Home.close(controller)
    }

    @Test
    fun aDoorsChimeIsTurnedOffFromItsRow() {
        val controller = openChime()
        val activity = controller.get()

        Home.idleUntil { "Chime1" in Screens.show("chime-off", activity) }
        Home.windows().flatMap { toggles(it) }[0].config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        Home.idleUntil { true }
        Home.tapMenuItem(activity, R.id.save_action)
        Home.idleUntil { doorChime().get("Status").asString == "Disabled" }
        assertTrue(doorChime().get("Sound")?.isJsonNull ?: true)
        Home.close(controller)
    }

    /** Ticks the second sound's check box (the list's rows take the tap on their trailing check box). */
    private fun pickSecondSound() {
        val boxes = Home.windows().flatMap { toggles(it) }
        boxes[1].config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        Home.idleUntil { true }
    }

    private fun toggles(view: android.view.View): List<androidx.compose.ui.semantics.SemanticsNode> {
        val own = (view as? androidx.compose.ui.platform.ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)
            ?.filter { it.config.contains(androidx.compose.ui.semantics.SemanticsProperties.ToggleableState) }.orEmpty()
        return own + ((view as? android.view.ViewGroup)?.let { v -> (0 until v.childCount).flatMap { toggles(v.getChildAt(it)) } } ?: emptyList())
    }
}
