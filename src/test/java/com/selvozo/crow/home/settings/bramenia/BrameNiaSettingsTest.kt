package com.selvozo.crow.home.settings.bramenia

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
 * Quick arm, driven in CrowActivity from its home: settings tile, property row, quick-arm row; the
 * switch saves to the stand-in, and its text follows the panel read back from it (switched off
 * again after).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class BrameNiaSettingsTest {
    @Test
    fun theSwitchIsSavedAndReadBack() {
        val home = CrowHome.start()
        val activity = home.get()
        CrowHome.openTile(activity, AppTypeModel.Settings)
        CrowHome.click(activity, "Hjemme")
        CrowHome.click(activity, "Settings quick arm label")
        CrowHome.waitForSwitch(activity, false)
        CrowHome.toggle(activity)
        CrowHome.waitFor(activity, activity.getString(R.string.sendTelemetryBrameNiaDescription1))
        CrowHome.waitForSwitch(activity, true)
        Screens.show("quick-arm", activity)
        CrowHome.toggle(activity)
        CrowHome.waitForSwitch(activity, false)
        CrowHome.close(home)
    }
}
