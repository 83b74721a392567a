package com.selvozo.tc.ui.settings.notifications

import com.selvozo.App
import com.selvozo.tc.R
import com.selvozo.tc.ui.controls.Slider
import com.selvozo.tc.ui.home.settings.TcSettingsRoute
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * Notification settings on a TC panel, screen-driven: the TC settings home's notifications row (kind 4 of
 * the row actions, no SMS-code check) opens NotificationsFragment, which shows the push channel's events of panel
 * 20001 from the stand-in (arming and disarming, on); its switch turned off reaches ToggleNotificationSetting.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcNotificationSettingsTest {
    @get:Rule
    val standIn = StandInState()

    private val armingPushOn
        get() = standIn.panel("20001").getAsJsonArray("notifications").map { it.asJsonObject }
            .single { it.get("Channel").asString == "push" }.getAsJsonArray("Events").map { it.asJsonObject }
            .single { it.get("EventType").asString == "home.event.type.local" }.get("Enabled").asBoolean

    @Test
    fun anEventsPushIsTurnedOff() {
        val home = TcSettingsRoute.open()
        val system = R.id.users_settings_binding_04b3
        TcSettingsRoute.list(home, system)!!.performItemClick(null, TcSettingsRoute.labels(home, system).indexOf(2132018531), 0)

        val slider = { home.fragment(NotificationsFragment::class.java)?.binding?.listView2?.getChildAt(0)?.findViewById<Slider>(R.id.slider) }
        Home.idleUntil { slider()?.getState() == true }
        slider()!!.performClick()
        Home.idleUntil { !armingPushOn }
    }
}
