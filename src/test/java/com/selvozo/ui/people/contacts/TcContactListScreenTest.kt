package com.selvozo.ui.people.contacts

import com.selvozo.App
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import people.viewmodel.tc.PeopleTcViewModel
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens
import testing.StandInState

/**
 * The contact persons on a TC panel, screen-driven: on the TC people overview (anna's panel 20001, which holds one
 * contact here) the contacts card asks for the SMS code that the stand-in texts to anna; with it the contact list
 * opens outside SAS mode, on the overview's PeopleTcViewModel, and lists the panel's contact from the stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class TcContactListScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theTcContactsAreListed() {
        ContactScreens.hold(standIn, "20001", "Siri", "Lund", "+4790005566", 1)
        val controller = TcContactScreens.openList()
        val activity = controller.get()
        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("contacts-tc", activity); "Siri Lund" in texts }
        assertTrue(activity.fragment(ContactListFragment::class.java)!!.peopleViewModel.value is PeopleTcViewModel)
        controller.pause().stop().destroy()
    }
}
