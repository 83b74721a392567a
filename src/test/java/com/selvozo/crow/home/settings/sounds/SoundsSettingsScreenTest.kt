package com.selvozo.crow.home.settings.sounds

import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.domain.panel.model.AppTypeModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.CrowHome
import testing.Screens

/**
 * Keypad sounds, driven in CrowActivity from its home: settings tile, property row, sounds row; the
 * keypad's switch is saved to the stand-in (SetKeypadConfiguration) and shows what it answers, then
 * is put back.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class SoundsSettingsScreenTest {
    @Test
    fun theKeypadSwitchIsSaved() {
        val home = CrowHome.start()
        val activity = home.get()
        CrowHome.openTile(activity, AppTypeModel.Settings)
        CrowHome.click(activity, "Hjemme")
        CrowHome.click(activity, activity.getString(R.string.sounds_settings_switch_description))
        CrowHome.waitFor(activity, activity.getString(R.string.sounds_settings_switch_label))
        val before = CrowHome.switchOn(activity)
        CrowHome.toggle(activity)
        CrowHome.waitForSwitch(activity, !before)
        Screens.show("sounds", activity)
        CrowHome.toggle(activity)
        CrowHome.waitForSwitch(activity, before)
        CrowHome.close(home)
    }
}
