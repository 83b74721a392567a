package com.selvozo.tc.ui.scheduled

import android.app.Activity
import app.scheduled.views.TimeSlotItem
import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInState

/**
 * Moving the installation, screen-driven: the scheduled panel of frida's planned panel 41601 shows the booked date;
 * its date row opens the date change (the date can be changed), which lists the stand-in's two free slots. The
 * second one, chosen and confirmed, is booked at the stand-in, and the screen closes with RESULT_OK.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ChangeInstallationDateTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun chosenSlotIsBooked() {
        val home = ScheduledPanelRoute.open()
        Screens.show("scheduled-panel", home)
        ScheduledPanelRoute.tap(home, ScheduledPanelRoute.DATE_ROW)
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
