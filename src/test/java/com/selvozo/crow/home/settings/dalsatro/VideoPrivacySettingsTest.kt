package com.selvozo.crow.home.settings.dalsatro

import com.selvozo.App
import com.selvozo.crow.R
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
 * Video privacy of the property, driven in CrowActivity: settings tile, the property row, its video privacy
 * row (panel 10001 has video and its owner may change the consent); the screen shows the consent that the stand-in
 * holds (none given), its consent row opens the consent sheet, whose accept is confirmed with the SMS code sent to
 * anna's phone; the stand-in then holds the consent, and the screen shows it given.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class VideoPrivacySettingsTest {
    @get:Rule val standIn = StandInState()

    private val consent get() = standIn.panel("10001").getAsJsonObject("panel").get("ArcDalsaTro")

    @Test
    fun theConsentIsGivenBehindTheSmsCode() {
        val home = CrowSettingsRoute.open()
        val activity = home.get()
        CrowSettingsRoute.openPropertyRow(activity.getString(R.string.settings_pet_video_privacy_label_new))
        Home.waitFor(activity.getString(2132017656))
        Screens.show("video-privacy", activity)

        // The consent row (its title), enabled once the view model has read that anna may change the consent.
        Home.click(activity.getString(2132018834))
        Home.click("DalsaTroDialog.Screen.Accept")
        CrowSettingsRoute.enterSmsCode(activity)
        Home.idleUntil { consent?.takeUnless { it.isJsonNull }?.asBoolean == true }
        Home.waitFor(activity.getString(2132017655))
        Home.close(home)
    }
}
