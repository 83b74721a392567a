package com.selvozo.tc.ui.scheduled

import app.di.ActivityComponentImpl
import app.settings3.invoke
import com.selvozo.App
import domain.planned.interactor.SetPropertyContactUseCase
import domain.planned.interactor.setPropertyContact
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.Result
import testing.AppGraph
import testing.AppTestRunner
import testing.StandInState

/**
 * Setting the installation's on-site contact (use cases from the app's activity component, as the TC
 * ScheduledChangeContact screen is injected with them; its layout comes from the kept-out TC
 * data-binding mapper): the screen's list shows erik as the property contact of panel 40001; choosing
 * Siri makes her the property contact on the stand-in, read back with the list.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class PropertyContactTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun chosenAppUserBecomesThePropertyContact() {
        val component = AppGraph.signedIn("erik@example.com", "Alarm666!", "40001")
        val screen = ScheduledChangeContact().also { ActivityComponentImpl(component, null).inject(it) }
        runBlocking {
            suspend fun contact() = (screen.getPropertyContactsUseCase() as Result.Success).value.filter { it.isPropertyContact }.map { it.firstName }
            assertEquals(listOf("Erik"), contact())
            assertTrue(setPropertyContact(screen.viewModel, SetPropertyContactUseCase.Params("au-42")) is Result.Success)
            assertEquals(listOf("Siri"), contact())
        }
    }
}
