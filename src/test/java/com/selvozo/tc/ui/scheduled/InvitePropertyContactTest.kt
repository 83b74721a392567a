package com.selvozo.tc.ui.scheduled

import app.di.ActivityComponentImpl
import app.settings3.InvitePropertyContactUseCase.InvitePropertyContactParams
import app.settings3.invitePropertyContact
import com.selvozo.App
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
 * Inviting the property contact as an app user (use case from the app's activity component, as the
 * TC ScheduledAddAdmin screen is injected with it; its layout comes from the kept-out TC data-binding
 * mapper): the invite to erik's panel 40001 goes to the stand-in, whose property contacts then list
 * the invited person as the property contact.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class InvitePropertyContactTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun invitedPersonBecomesThePropertyContact() {
        val component = AppGraph.signedIn("erik@example.com", "Alarm666!", "40001")
        val screen = ScheduledAddAdmin().also { ActivityComponentImpl(component, null).inject(it) }
        runBlocking {
            assertTrue(screen.viewModel.invitePropertyContact(InvitePropertyContactParams("Ola", "Nordmann", "+4790000001")) is Result.Success)
            val contacts = (component.plannedInstallationService().propertyContacts("40001") as Result.Success).value
            assertEquals(listOf("Ola" to true), contacts.filter { it.isPropertyContact }.map { it.firstName to it.isInvite })
        }
    }
}
