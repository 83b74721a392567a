package com.selvozo.tc.ui.scheduled

import app.di.ActivityComponentImpl
import com.selvozo.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.Result
import testing.AppGraph
import testing.AppTestRunner

/**
 * The installation's time slots (use case from the app's activity component: the TC change-date
 * screen's layout comes from the TC data-binding mapper, which is kept out): ScheduledChangeDate is
 * injected with the use case that its onResume calls, which lists the stand-in's free slot of erik's
 * panel 40001.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class InstallationTimeSlotsTest {
    @Test
    fun listsTheFreeTimeSlots() {
        val component = AppGraph.signedIn("erik@example.com", "Alarm666!", "40001")
        val screen = ScheduledChangeDate().also { ActivityComponentImpl(component, null).inject(it) }
        val slots = runBlocking { screen.getInstallationTimeSlotsUseCase() }
        assertEquals(listOf("ts-41" to "2027-02-01T08:00:00"), (slots as Result.Success).value.map { it.id to it.startDate })
    }
}
