package com.selvozo.crow.home.settings.property

import android.content.Intent
import com.selvozo.App
import com.selvozo.crow.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.CrowSettingsRoute
import testing.Home
import testing.StandInState

/**
 * Directions to the property, driven in CrowActivity: settings tile, the property row, its directions row
 * (shown for a panel with the interview done and the Directions access); as PropertySettingsOptionHandler gives it,
 * the row hands the way to the property to a navigation app (a plain VIEW intent, no Play services).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class LocationDirectionsTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theDirectionsRowOpensANavigationApp() {
        standIn.panel("10001").getAsJsonObject("panel").addProperty("InterviewDisplayStatus", true)
        val home = CrowSettingsRoute.open()
        val activity = home.get()
        CrowSettingsRoute.openPropertyRow(activity.getString(R.string.settings_directions_to_location_label))
        var started: Intent? = null
        Home.idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertEquals("google.navigation", started!!.data?.scheme)
        Home.close(home)
    }
}
