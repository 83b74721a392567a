package com.selvozo.crow.home.settings.appearance

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.selvozo.App
import com.selvozo.crow.HomeDriver
import com.selvozo.domain.panel.model.AppTypeModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.CrowHome
import java.time.Duration

/**
 * Appearance, driven in CrowActivity from the settings tile's Appearance row: the dark option is
 * stored and the running home applies it.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AppearanceSettingsTest {
    @Test
    fun theDarkOptionIsAppliedByTheHome() {
        val home = CrowHome.start()
        val activity = home.get()
        CrowHome.waitFor(activity, "Hjemme")
        CrowHome.openTile(activity, AppTypeModel.Settings)
        CrowHome.click(activity, "Appearance title")
        CrowHome.idleUntil(Duration.ofMillis(100)) { HomeDriver.tap(listOf(activity.window.decorView), "Theme.Screen.Option.Dark") }
        // one task at a time: the new mode recreates the home, which Robolectric's controller can't do for a window it drew
        val deadline = System.currentTimeMillis() + 20_000
        while (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES && System.currentTimeMillis() < deadline) {
            if (!shadowOf(Looper.getMainLooper()).isIdle) shadowOf(Looper.getMainLooper()).runOneTask() else Thread.sleep(10)
        }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
