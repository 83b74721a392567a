package com.selvozo.crow.home.products.video

import android.content.Intent
import com.google.gson.JsonNull
import com.selvozo.App
import com.selvozo.crow.dialog.dalsatro.DalsaTroDialogFragment
import com.selvozo.domain.panel.model.ProductTypeModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * Video privacy consent before the video app, screen-driven: on panel 10001 with no consent given yet
 * (ArcDalsaTro null at the stand-in), the video screen's card opens the consent sheet (DalsaTroDialogFragment,
 * through the video screen's navigate_to_dalsa_tro_dialog) instead of the video app; leaving the sheet (as back does:
 * consent delayed) then opens the video app, or its store page where it is not installed.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class VideoConsentTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theVideoCardAsksForConsentFirst() {
        standIn.panel("10001").getAsJsonObject("panel").add("ArcDalsaTro", JsonNull.INSTANCE)
        Home.onHome { activity ->
            Home.openTile(activity, ProductTypeModel.Video)
            Home.click("Video.Screen.Card")
            Home.waitFor("DalsaTroDialog.Screen.Accept")
            assertEquals(null, shadowOf(activity).nextStartedActivity)

            activity.fragment(DalsaTroDialogFragment::class.java)!!.dialog!!.cancel()
            var started: Intent? = null
            Home.idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
            assertEquals(Intent.ACTION_VIEW, started?.action)
        }
    }
}
