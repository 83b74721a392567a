package com.selvozo.ui.people.contacts

import com.selvozo.App
import com.selvozo.ui.people.contacts.detail.ContactDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens
import testing.StandInState

/**
 * Adding a contact person, screen-driven: the contact list's add action (anna, panel 10001) opens ContactDetailFragment's
 * add steps (name, phone number, group); the last takes the SMS code (the one given for the list, still valid, as the
 * code sheet checks first), with which the whole list is saved with the new
 * contact (SetContactPersons); the sheet closes and the reloaded list names her. State put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AddContactScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun anAddedContactIsListed() {
        val controller = ContactScreens.openList()
        val activity = controller.get()
        ContactScreens.startAdding(activity, "Dag", "Moe", "41234567")
        ContactScreens.tapInside("Contact.Add.Group.Screen.Neighbours")
        Home.click("WizardStep.Next")

        Home.idleUntil { activity.fragment(ContactDetailFragment::class.java) == null }
        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("contact-added", activity); "Dag Moe" in texts }
        assertTrue(texts.toString(), "Kari Nilsen" in texts)
        assertTrue(standIn.panel("10001").getAsJsonArray("contacts").any { it.asJsonObject["FirstName"].asString == "Dag" })
        Home.close(controller)
    }

    @Test
    fun theLastGroupPickedIsTheNewContactsGroup() {
        val controller = ContactScreens.openList()
        val activity = controller.get()
        ContactScreens.startAdding(activity, "Dag", "Moe", "41234567")
        ContactScreens.tapInside("Contact.Add.Group.Screen.Neighbours")
        ContactScreens.tapInside("Contact.Add.Group.Screen.Residents")
        Home.click("WizardStep.Next")

        Home.idleUntil { activity.fragment(ContactDetailFragment::class.java) == null }
        val dag = standIn.panel("10001").getAsJsonArray("contacts").map { it.asJsonObject }.first { it["FirstName"].asString == "Dag" }
        assertEquals(0, dag["Type"].asInt)
        Home.close(controller)
    }
}
