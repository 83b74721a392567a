package com.selvozo.crow.home.settings.notifications

import android.os.Looper
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.selvozo.App
import com.selvozo.domain.panel.model.AppTypeModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInState

/**
 * Notification settings (crow), driven in CrowActivity: the settings tile's Notifications row opens
 * NotificationSettingsFragment, whose push list shows panel 10001's events from the stand-in; the first event's
 * switch turned off reaches ToggleNotificationSetting, and the screen opened again reads it back off.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class NotificationSettingsScreenTest {
    @get:Rule
    val standIn = StandInState()

    private val armDisarmPush get() = standIn.panel("10001").getAsJsonArray("notifications").map { it.asJsonObject }
        .first { it.get("Channel").asString == "push" }.getAsJsonArray("Events").first().asJsonObject.get("Enabled").asBoolean

    /** The switch inside the row tagged [tag] (the row's test tag is on its surface). */
    private fun switchOf(tag: String): SemanticsNode? = Home.nodes(tag).firstOrNull()?.let { row ->
        generateSequence(listOf(row)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
    }

    @Test
    fun aPushEventSwitchedOffIsReadBack() {
        val home = Home.open()
        val activity = home.get()
        Home.waitFor("Hjemme")
        Home.openTile(activity, AppTypeModel.Settings)
        Home.click("Notifications title")
        Home.idleUntil { switchOf("push.0")?.config?.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }

        switchOf("push.0")!!.config[SemanticsActions.OnClick].action!!()
        Home.idleUntil { !armDisarmPush }

        // The home's toolbar's up arrow back to the settings home, and its Notifications row again.
        val toolbar = activity.findViewById<Toolbar>(com.selvozo.crow.R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Home.click("Notifications title")
        Home.idleUntil { switchOf("push.0")?.config?.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
        assertEquals(false, armDisarmPush)
        Home.close(home)
    }
}
