package com.selvozo.ui.people.contacts

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInState

/**
 * Deleting a contact person, screen-driven: on the contact list (people tile, contacts card and SMS code; anna, panel
 * 10001) Kari Nilsen's delete button takes the SMS code (the one given, still valid, as the sheet checks first), with which the view model saves the list without her
 * (SetContactPersons); the list no longer names her, and the stand-in holds no contact. State put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class DeleteContactScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aDeletedContactIsNoLongerListed() {
        val controller = ContactScreens.openList()
        val activity = controller.get()
        Home.waitFor("Kari Nilsen")
        Home.click("Contact.List.Screen.List.Other.Item.0.Delete")

        Home.idleUntil { "Kari Nilsen" !in Screens.show("contacts-deleted", activity) }
        assertEquals(0, standIn.panel("10001").getAsJsonArray("contacts").size())
        controller.pause().stop().destroy()
    }
}
