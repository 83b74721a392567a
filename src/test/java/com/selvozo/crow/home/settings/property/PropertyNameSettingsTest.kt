package com.selvozo.crow.home.settings.property

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import com.selvozo.App
import com.selvozo.crow.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.CrowSettingsRoute
import testing.Home
import testing.StandInState

/**
 * The property's name, driven in CrowActivity: settings tile, the property row, its name row; an empty
 * name shows the code's message, and a new name saved from the screen's menu (behind the SMS code that the person
 * entered where the settings home asks for it, at its Wi-Fi row: the name's route opens no sheet of its own) reaches the stand-in and comes back in the panel that the home's header shows.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class PropertyNameSettingsTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aNewNameIsSavedAndTheHomeShowsIt() {
        val home = CrowSettingsRoute.open()
        val activity = home.get()
        CrowSettingsRoute.enterSmsCodeAtWifiRow(activity)
        CrowSettingsRoute.openPropertyRow("Settings property name label")
        type(activity.window.decorView, "")
        Home.waitFor(activity.getString(R.string.property_name_settings_fragment))
        type(activity.window.decorView, "Hytta")
        Home.tapMenuItem(activity, R.id.actionSettings)
        Home.waitFor("Hytta")
        Home.close(home)
    }

    /** Enters [text] in the screen's text field, as the keyboard would. */
    private fun type(view: View, text: String): Boolean {
        if (view is ViewRootForTest) {
            val field = view.semanticsOwner.getAllSemanticsNodes(false).firstOrNull { it.config.contains(SemanticsActions.SetText) }
            field?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))
            Home.idleUntil { true }
            return field != null
        }
        return view is ViewGroup && (0 until view.childCount).any { type(view.getChildAt(it), text) }
    }
}
