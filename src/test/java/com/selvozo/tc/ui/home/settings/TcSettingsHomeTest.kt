package com.selvozo.tc.ui.home.settings

import com.google.gson.JsonPrimitive
import com.selvozo.App
import com.selvozo.tc.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.StandInState

/**
 * The TC settings home, screen-driven: tove@example.com (default panel 20001, TC) signs in at the launcher, which
 * starts DomonialActivity; the bottom bar's settings item opens its settings home (panel.xml's settingsFragment),
 * whose rows follow the panel's access (contact persons and app users; panel settings and notifications; directions
 * while the interview status is on).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcSettingsHomeTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun settingsHomeOpensWithItsRows() {
        standIn.panel("20001").getAsJsonObject("panel").apply {
            getAsJsonArray("Access").apply { add("ContactPersons"); add("AppUserSettings") }
            add("InterviewDisplayStatus", JsonPrimitive(true))
        }
        val home = TcSettingsRoute.open()
        testing.Home.idleUntil { TcSettingsRoute.list(home, R.id.users_settings_binding)?.adapter != null }
        assertEquals(listOf(2132017666, 2132017295), TcSettingsRoute.labels(home, R.id.users_settings_binding))
        assertEquals(listOf(2132019121, 2132018531, 2132017745), TcSettingsRoute.labels(home, R.id.users_settings_binding_04b3))
    }
}
