package com.selvozo.crow.home.nosystems

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.selvozo.App
import com.selvozo.crow.CrowActivity
import com.selvozo.crow.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens

/**
 * No system on the account (screen-driven): dora@example.com has no panel, so the launcher opens
 * CrowActivity, whose view model finds her panel list empty; the bottom bar's home item then opens
 * the no-system screen (CrowActivity.Destination.NoSystem), whose contact action dials customer service.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class NoSystemTest {
    @Test
    fun accountWithoutPanelShowsTheNoSystemScreen() {
        val controller = Home.open("dora@example.com", "Alarm555!")
        try {
            val activity = controller.get()
            // The window is drawn at each step, as a device draws each frame (Compose lays out the new screen then).
            Home.idleUntil { Home.draw(activity.window.decorView); activity.viewModel.hasNoSystem.value == true && Home.nodes("home").isNotEmpty() }
            Home.idleUntil { Home.draw(activity.window.decorView); Home.tap("home") && activity.navigator.currentDestination?.id == R.id.noSystemFragment }
            Home.idleUntil { Home.draw(activity.window.decorView); Home.nodes("NoSystemView").isNotEmpty() }
            Screens.show("no-system", activity)

            assertTrue(Home.tap("genericErrorButton"))
            Home.idleUntil { true }
            val dial = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial?.action)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
