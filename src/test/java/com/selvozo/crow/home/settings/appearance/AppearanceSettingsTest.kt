package com.selvozo.crow.home.settings.appearance

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.CrowSettingsRoute
import testing.Home

/**
 * Appearance, driven in CrowActivity from the settings tile's Appearance row: the dark option is
 * stored and the running home applies it.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AppearanceSettingsTest {
    @Test
    fun theDarkOptionIsAppliedByTheHome() {
        val activity = CrowSettingsRoute.open().get()
        Home.click("Appearance title")
        Home.idleUntil { Home.tap("Theme.Screen.Option.Dark", activity.window.decorView) }
        // one task at a time: the new mode recreates the home, which Robolectric's controller can't do for a window it drew
        val deadline = System.currentTimeMillis() + 20_000
        while (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES && System.currentTimeMillis() < deadline) {
            if (!shadowOf(Looper.getMainLooper()).isIdle) shadowOf(Looper.getMainLooper()).runOneTask() else Thread.sleep(10)
        }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
