package com.selvozo.tc.ui.home.settings

import android.widget.ListView
import app.settings.home.SettingsItem
import com.google.gson.JsonPrimitive
import com.selvozo.App
import com.selvozo.models.MainFragment
import com.selvozo.tc.R
import com.selvozo.tc.ui.VerifyPin
import com.selvozo.tc.ui.home.DomonialActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInState

/**
 * The TC settings home, screen-driven: tove@example.com (default panel 20001, TC) signs in at the launcher,
 * which starts DomonialActivity, here at its settings home (panel.xml's settingsFragment, which the bottom
 * menu's settings item opens too). Its rows follow the panel's access (contact persons and app users;
 * directions while the interview status is on), and the directions row opens its screen through the PIN check.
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
        // DomonialActivity as the launcher starts it, at its settings start (MainFragment.Settings, as a settings
        // checkpoint resumes it): its home's PanelFragment stops at TopBar's missing imageView (issue 15).
        val next = Home.signIn("tove@example.com", "Alarm789!").putExtra("com.sectoralarm.intent.mainFragment", MainFragment.Settings)
        val activity = Robolectric.buildActivity(DomonialActivity::class.java, next).setup().get()
        val settings = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SettingsFragment>().firstOrNull() }
        fun list(id: Int) = settings()!!.requireView().findViewById<ListView>(id)!!
        Home.idleUntil { settings()?.view != null && list(R.id.users_settings_binding_04b3).adapter != null }

        val labels = { id: Int -> list(id).adapter.let { a -> (0 until a.count).map { (a.getItem(it) as SettingsItem).labelId } } }
        assertEquals(listOf(2132017666, 2132017295), labels(R.id.users_settings_binding))
        assertEquals(listOf(2132017745), labels(R.id.users_settings_binding_04b3))
        list(R.id.users_settings_binding_04b3).performItemClick(null, 0, 0)
        val pin = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(VerifyPin::class.java.name, pin.component?.className)
        assertEquals("DirectionsFragment", pin.getStringExtra("extra_next_fragment"))
    }
}
