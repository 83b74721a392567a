package com.selvozo.tc.ui.scheduled

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * Inviting the property contact as an app user, screen-driven: from the scheduled panel's property contact
 * (ScheduledChangeContact), its button opens the invite form (ScheduledAddAdmin). Done without a first name shows
 * the form's own message on that field; with the person's name and phone, the invite goes to the stand-in, which
 * then lists the invited person as the property contact, and the form closes.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class InviteAdminTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun invitedPersonBecomesThePropertyContact() {
        val home = ScheduledPanelRoute.open()
        ScheduledPanelRoute.tap(home, ScheduledPanelRoute.CONTACT_ROW)
        val contacts = Robolectric.buildActivity(ScheduledChangeContact::class.java, shadowOf(home).nextStartedActivity).setup().get()
        Home.idleUntil { contacts.binding.confirmButton.isShown }
        contacts.binding.confirmButton.performClick()
        val intent = shadowOf(contacts).nextStartedActivity
        assertEquals(ScheduledAddAdmin::class.java.name, intent.component?.className)
        val form = Robolectric.buildActivity(ScheduledAddAdmin::class.java, intent).setup().get()

        form.binding.continueButton.performClick()
        assertEquals(form.translationService.getStringById(2132017947), form.binding.emailAddressTextView.error?.toString())
        form.binding.emailAddressTextView.setText("Ola")
        form.binding.passwordTextView.setText("Nordmann")
        form.binding.repeatPasswordTextView.setText("+4790000001")
        Screens.show("invite-admin", form)
        form.binding.continueButton.performClick()
        Home.idleUntil { form.isFinishing }
        val invited = standIn.panel("41601").getAsJsonArray("appUsers").map { it.asJsonObject }.filter { it.get("IsPropertyContact").asBoolean }
        assertEquals(listOf("Ola" to true), invited.map { it.get("FirstName").asString to it.get("IsInvite").asBoolean })
        assertTrue(form.binding.emailAddressTextView.error == null)
    }
}
