package com.selvozo.crow.home.settings

import com.selvozo.App
import com.selvozo.domain.panel.model.AppTypeModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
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
        val home = Home.open()
        val activity = home.get()
        Home.waitFor("Hjemme")
        Screens.show("settings-tile", activity)
        Home.openTile(activity, AppTypeModel.Settings)
        Home.waitFor("Notifications title")
        Screens.show("settings", activity)
        Home.close(home)
    }
}
