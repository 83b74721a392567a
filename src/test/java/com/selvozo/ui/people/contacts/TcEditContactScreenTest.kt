package com.selvozo.ui.people.contacts

import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.ui.people.contacts.detail.ContactDetailFragment
import com.selvozo.ui.people.permanent.detail.PeopleScreens.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * Editing a contact person on a TC panel, screen-driven: on the TC contact list (anna, panel 20001, which holds Siri
 * Lund here) a tap on her opens her detail (ContactDetailFragment's edit overview); her first name changed and saved
 * with the SMS code given for the list, the panel's whole list is saved (SetContactPersons on 20001); the list opened
 * again names her anew. State put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class TcEditContactScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun anEditedContactIsListedAnew() {
        ContactScreens.hold(standIn, "20001", "Siri", "Lund", "+4790005566", 1)
        val controller = TcContactScreens.openList()
        val activity = controller.get()
        Home.click("Siri Lund")
        Home.idleUntil { activity.fragment(ContactDetailFragment::class.java)?.isResumed == true }
        type(0, "Sigrid")
        Home.click(activity.getString(R.string.rules_section_content_secondary_button_text))

        assertTrue(TcContactScreens.reopenedListShows(activity, "tc-contact-edited", "Sigrid Lund"))
        assertEquals("Sigrid", standIn.panel("20001").getAsJsonArray("contacts")[0].asJsonObject["FirstName"].asString)
        controller.pause().stop().destroy()
    }
}
