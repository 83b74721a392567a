package com.selvozo.crow.home.settings

import com.selvozo.App
import com.selvozo.domain.panel.model.AppTypeModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.CrowHome
import testing.Screens

/**
 * Settings on a crow panel, driven in CrowActivity from its home: the settings tile opens the
 * settings home (injected by the fragment component, its view model from the view-model component)
 * with its rows.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class SettingsHomeTest {
    @Test
    fun theSettingsTileOpensTheSettingsHome() {
        val home = CrowHome.start()
        val activity = home.get()
        CrowHome.waitFor(activity, "Hjemme")
        Screens.show("settings-tile", activity)
        CrowHome.openTile(activity, AppTypeModel.Settings)
        CrowHome.waitFor(activity, "Notifications title")
        Screens.show("settings", activity)
        CrowHome.close(home)
    }
}
