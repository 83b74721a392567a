package com.selvozo.crow.home.settings.property

import com.selvozo.App
import com.selvozo.domain.panel.model.AppTypeModel
import com.selvozo.crow.CrowActivity
import com.selvozo.crow.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.CrowHome
import testing.Screens

/**
 * The property's name, driven in CrowActivity from its home: settings tile, the property row, its
 * name row; an empty name shows the code's message, a new one is saved to the stand-in and the
 * settings home shows it (the old name is put back after).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class PropertyNameSettingsTest {
    @Test
    fun aNewNameIsSavedAndAnEmptyOneRefused() {
        val home = CrowHome.start()
        val activity = home.get()
        CrowHome.openTile(activity, AppTypeModel.Settings)
        CrowHome.click(activity, "Hjemme")
        CrowHome.click(activity, "Settings property name label")
        CrowHome.type(activity, "")
        CrowHome.waitFor(activity, activity.getString(2132018821))
        Screens.show("property-name-empty", activity)
        rename(activity, "Hytta")
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        // The settings home's property row is titled with the panel's name, read back from the stand-in.
        CrowHome.click(activity, "Hytta")
        CrowHome.click(activity, "Settings property name label")
        rename(activity, "Hjemme")
        CrowHome.close(home)
    }

    private fun rename(activity: CrowActivity, name: String) {
        CrowHome.type(activity, name)
        shadowOf(activity).clickMenuItem(R.id.actionSettings)
        CrowHome.waitFor(activity, activity.getString(R.string.your_property))
    }
}
