package com.selvozo.ui.people.contacts

import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.ui.people.contacts.detail.ContactDetailFragment
import com.selvozo.ui.people.permanent.detail.PeopleScreens.type
import org.junit.Assert.assertEquals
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
 * Editing a contact person, screen-driven: on the contact list (anna, panel 10001) a tap on Kari Nilsen opens her detail
 * (ContactDetailFragment's edit overview); her first name changed and saved with the SMS code (the one given for the
 * list, still valid), the whole list is saved (SetContactPersons), the sheet closes and the reloaded list names her anew,
 * as the stand-in does. State put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class EditContactScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun anEditedContactIsListedAnew() {
        val controller = ContactScreens.openList()
        val activity = controller.get()
        Home.click("Kari Nilsen")
        Home.idleUntil { activity.fragment(ContactDetailFragment::class.java)?.isResumed == true }
        type(0, "Karin")
        Home.click(activity.getString(R.string.rules_section_content_secondary_button_text))

        Home.idleUntil { activity.fragment(ContactDetailFragment::class.java) == null }
        Home.idleUntil { "Karin Nilsen" in Screens.show("contact-edited", activity) }
        assertEquals("Karin", standIn.panel("10001").getAsJsonArray("contacts")[0].asJsonObject["FirstName"].asString)
        controller.pause().stop().destroy()
    }
}
