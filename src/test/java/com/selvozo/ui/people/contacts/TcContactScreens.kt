package com.selvozo.ui.people.contacts

import com.selvozo.crow.CrowActivity
import com.selvozo.ui.people.contacts.detail.ContactDetailFragment
import com.selvozo.ui.people.home.ui.tc.TcPeopleScreens
import com.selvozo.ui.people.permanent.detail.PeopleScreens
import contacts2.popIfInStack
import org.robolectric.android.controller.ActivityController
import testing.Home
import testing.Home.fragment
import testing.Screens

/**
 * The contact persons of anna's TC panel 20001 as she reaches them: the TC people overview's contacts card and its SMS
 * code open the contact list outside SAS mode (on PeopleTcViewModel); a contact's detail opens in SAS mode, as
 * NavigateToContactDetail always gives it, so its end tells PeopleViewModel and the TC list shows the change once it
 * is opened again.
 */
object TcContactScreens {
    /** CrowActivity at the TC contact list, loaded. */
    fun openList(): ActivityController<CrowActivity> {
        val controller = TcPeopleScreens.openOverview()
        val activity = controller.get()
        Home.click("People.Screen.Contact")
        PeopleScreens.enterSmsCode(activity)
        Home.idleUntil { activity.fragment(ContactListFragment::class.java)?.takeIf { it.isResumed }?.peopleViewModel?.value?.getContact()?.canAdministerContacts == true }
        return controller
    }

    /**
     * Once the contact's detail has closed, back from the list (its back bar's popIfInStack) and the contacts card again
     * (the SMS code given before still holds, so the code sheet passes by itself); true once the list shows [name].
     */
    fun reopenedListShows(activity: CrowActivity, screen: String, name: String): Boolean {
        Home.idleUntil { activity.fragment(ContactDetailFragment::class.java) == null }
        activity.fragment(ContactListFragment::class.java)!!.popIfInStack(-1)
        Home.idleUntil { activity.fragment(ContactListFragment::class.java) == null }
        Home.click("People.Screen.Contact")
        Home.idleUntil { name in Screens.show(screen, activity) }
        return true
    }
}
