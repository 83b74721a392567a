package app.handlers

import com.selvozo.App
import com.selvozo.models.evdavo.SmartPlugTimerDto
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.Result
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner
import testing.StandInState

/** Smart-plug timers (TC settings): a timer saved through the view model is the plug's timer at the stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class EvdaVoViewModelTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun savedTimersAreReadBack() {
        val plugs = AppGraph.signedIn().viewModel(EvdaVoViewModel::class.java)
        val timers = listOf(SmartPlugTimerDto(hour = 6, minute = 30, on = true, monday = true, friday = true))

        // observeForever makes the returned LiveData active so it delivers a result; idleUntil
        // then waits until a value is set.
        val saved = plugs.setSmartPlugTimers("SP-2001", timers).apply { observeForever { } }
        AppGraph.idleUntil { saved.value != null }

        assertEquals(Result.Success(Unit), saved.value)
        // single() fails unless exactly one timer is stored for SP-2001, so a duplicate save would
        // also fail the test.
        val stored = standIn.panel("10001").getAsJsonObject("smartplugTimers").getAsJsonArray("SP-2001").single().asJsonObject
        assertEquals(listOf(6, 30), listOf(stored.get("Hour").asInt, stored.get("Minute").asInt))
    }
}
