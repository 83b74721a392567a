package com.selvozo.crow.home.settings.dalsatro

import androidx.fragment.app.FragmentManager
import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.crow.dialog.dalsatro.DalsaTroDialogFragment
import com.selvozo.domain.panel.model.AppTypeModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.CrowHome
import testing.Screens
import java.time.Duration

/**
 * Video privacy, driven in CrowActivity from its home: settings tile, property row, video privacy
 * row; the screen shows the consent choices, and choosing one opens the consent sheet
 * (navigate_to_dalsa_tro_dialog).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class VideoPrivacySettingsScreenTest {
    @Test
    fun aChoiceOpensTheConsentSheet() {
        val home = CrowHome.start()
        val activity = home.get()
        CrowHome.openTile(activity, AppTypeModel.Settings)
        CrowHome.click(activity, "Hjemme")
        CrowHome.click(activity, "Settings pet video privacy label new")
        CrowHome.waitFor(activity, activity.getString(R.string.video_consent_title))
        Screens.show("video-privacy", activity)
        CrowHome.click(activity, activity.getString(R.string.video_consent_deny_title))
        CrowHome.idleUntil(Duration.ofMillis(100)) { sheet(activity.supportFragmentManager) }
        CrowHome.close(home)
    }

    private fun sheet(manager: FragmentManager): Boolean =
        manager.fragments.any { it is DalsaTroDialogFragment || sheet(it.childFragmentManager) }
}
