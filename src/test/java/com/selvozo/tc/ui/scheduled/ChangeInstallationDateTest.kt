package com.selvozo.tc.ui.scheduled

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.scheduled.views.TimeSlotItem
import com.selvozo.App
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.home.panel.ScheduledPanelFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens
import testing.StandInState

/**
 * Moving the installation, screen-driven: frida@example.com's default panel 41601 (TC) is planned, so the TC home
 * shows its scheduled panel with the booked date. Its date row opens the date change (the date can be changed),
 * which lists the stand-in's two free slots; the second one chosen and confirmed is booked at the stand-in, and the
 * screen closes with RESULT_OK.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ChangeInstallationDateTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun chosenSlotIsBooked() {
        val home = Robolectric.buildActivity(DomonialActivity::class.java, Home.signIn("frida@example.com", "Alarm616!")).setup().get()
        val booked = { home.fragment(ScheduledPanelFragment::class.java)?.view?.findViewById<TextView>(com.selvozo.tc.R.id.install_info_binding_00d7) }
        Home.idleUntil { booked()?.text == "2027-01-18T08:00:00" }
        Screens.show("scheduled-panel", home)

        home.fragment(ScheduledPanelFragment::class.java)!!.requireView().findViewById<View>(com.selvozo.tc.R.id.install_info_binding_0270)!!.performClick()
        val intent = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(ScheduledChangeDate::class.java.name, intent.component?.className)
        val date = Robolectric.buildActivity(ScheduledChangeDate::class.java, intent).setup().get()
        val slots = { date.binding.itemList.getItems().filterIsInstance<TimeSlotItem>() }
        Home.idleUntil { slots().size == 2 }
        Screens.show("change-date", date)

        slots()[1].performClick()
        date.binding.actionButton.performClick()
        Home.idleUntil { date.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(date).resultCode)
        val panel = standIn.panel("41601")
        assertEquals("2027-01-26T12:00:00", panel.getAsJsonObject("panel").get("BookedStartDate").asString)
        assertEquals(listOf("ts-161"), panel.getAsJsonArray("timeSlots").map { it.asJsonObject.get("Id").asString })
    }
}
