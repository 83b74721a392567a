package com.selvozo.ui.people.contacts

import com.selvozo.App
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInState

/**
 * Adding a contact person on a TC panel, screen-driven: the TC contact list's add action (anna, panel 20001) opens
 * ContactDetailFragment's add steps (name, phone number, group); the last takes the SMS code given for the list, with
 * which the panel's whole list is saved with the new contact (SetContactPersons on 20001); the list opened again names
 * her. State put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class TcAddContactScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun anAddedContactIsListed() {
        val controller = TcContactScreens.openList()
        val activity = controller.get()
        ContactScreens.startAdding(activity, "Dag", "Moe", "41234567")
        ContactScreens.tapInside("Contact.Add.Group.Screen.Neighbours")
        Home.click("WizardStep.Next")

        assertTrue(TcContactScreens.reopenedListShows(activity, "tc-contact-added", "Dag Moe"))
        assertTrue(standIn.panel("20001").getAsJsonArray("contacts").any { it.asJsonObject["FirstName"].asString == "Dag" })
        controller.pause().stop().destroy()
    }
}
