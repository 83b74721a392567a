package com.selvozo.crow.home.products.humidity

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.domain.panel.model.ProductTypeModel
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment

/**
 * Humidity ordering, screen-driven: the home's humidity tile (anna, panel 10001) and its menu's settings item
 * (HumidityFragment's menu provider) open HumiditySettingsFragment; with humidity switched on (its switch's handler,
 * onStateChanged) the room ordering option opens HumidityOrderingDialogFragment (humidity_roomfloor_ordering), where
 * one of the two rooms is taken off and Done saves the ordering, which the settings screen reads back.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class HumidityOrderingScreenTest {
    @Test
    fun aRoomOrderingIsSaved() {
        val controller = Home.open()
        val activity = controller.get()
        Home.openTile(activity, ProductTypeModel.Humidity)
        Home.waitFor("47.0%")
        shadowOf(activity).clickMenuItem(R.id.menu_action_humidity_settings)
        Home.idleUntil { activity.fragment(HumiditySettingsFragment::class.java)?.isResumed == true }
        // Ordering is offered once humidity is on the home: its switch's handler saves it and the options show.
        val settings = activity.fragment(HumiditySettingsFragment::class.java)!!
        settings.onStateChanged(true)
        tapRowCheckbox(activity.getString(R.string.humidity_ordering_room))
        Home.idleUntil { activity.fragment(HumidityOrderingDialogFragment::class.java)?.isResumed == true }

        // The sheet starts with both rooms chosen; the first is taken off and Done saves the rest.
        Home.waitFor("ListItem.Selectable.Checkmark")
        Home.tap("ListItem.Selectable.Checkmark", Home.windows().last())
        Home.click(activity.getString(R.string.done))
        Home.idleUntil { activity.fragment(HumidityOrderingDialogFragment::class.java) == null }

        Home.idleUntil { settings.viewModel.humidityOrderingCurrent.value?.savedRooms?.size == 1 }
        controller.pause().stop().destroy()
    }

    /** Taps the checkbox of the list row titled [title] (the row's only clickable part; its title has no click). */
    private fun tapRowCheckbox(title: String) {
        Home.waitFor(title)
        fun clickable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: node.children.firstNotNullOfOrNull(::clickable)
        val checkbox = generateSequence(Home.nodes(title).first()) { it.parent }.firstNotNullOf(::clickable)
        checkbox.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
