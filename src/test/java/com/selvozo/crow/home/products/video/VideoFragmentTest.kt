package com.selvozo.crow.home.products.video

import android.content.Intent
import com.selvozo.App
import com.selvozo.domain.panel.model.ProductTypeModel
import com.selvozo.crow.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInState

/**
 * Video and its recording rules, driven as screens: the home's video tile (its handler) opens VideoFragment with
 * the stand-in's cameras; a camera opens its rules (CameraRulesFragment), where choosing "enabled"
 * for the disarmed rule reaches the stand-in (put back after); the video-app card
 * opens the video app, or its store page where it is not installed.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class VideoFragmentTest {
    @get:Rule val standIn = StandInState()

    /** The camera's disarmed rule as the stand-in holds it. */
    private fun pausedWhenDisarmed() = standIn.panel("10001").getAsJsonArray("videoRecording").single().asJsonObject.get("WhenDisarming").asBoolean

    @Test
    fun aCameraRuleChosenOnTheRulesScreenIsSaved() {
        Home.onHome { activity ->
            Home.openTile(activity, ProductTypeModel.Video)
            Home.click("Stue")
            Home.click(activity.getString(R.string.camera_rules_screen_disarmed))
            Screens.show("camera-rules", activity)
            val before = pausedWhenDisarmed()
            Home.click(if (before == true) "Camera.Rules.Screen.Disarmed.Default" else "Camera.Rules.Screen.Disarmed.Enabled")
            Home.idleUntil { pausedWhenDisarmed() != before }
        }
    }

    @Test
    fun theVideoCardOpensTheVideoAppOrItsStorePage() {
        Home.onHome { activity ->
            Home.openTile(activity, ProductTypeModel.Video)
            Home.click("Video.Screen.Card")
            var started: Intent? = null
            Home.idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
            assertEquals(Intent.ACTION_VIEW, started?.action)
        }
    }
}
