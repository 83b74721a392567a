package com.selvozo.ui.people.appuser

import com.google.gson.JsonObject
import com.selvozo.crow.CrowActivity
import com.selvozo.crow.R
import com.selvozo.ui.people.appuser.detail.AppUserFragment
import com.selvozo.ui.people.appuser.list.AppUserListFragment
import com.selvozo.ui.people.home.ui.tc.TcPeopleScreens
import org.robolectric.android.controller.ActivityController
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * The TC app users as anna reaches them on her TC panel 20001: the TC people overview's app users card opens
 * AppUserListFragment (crow_home_graph's navigateToAppUsersFragment), which lists them from the stand-in; its rows open
 * AppUserFragment's sheet (navigateToAppUserDetail).
 */
object AppUserScreens {
    /** The app user list, with the panel disarmed first (users change only then), and Anna listed. */
    fun openList(standIn: StandInState): ActivityController<CrowActivity> {
        standIn.panel("20001").getAsJsonObject("status").addProperty("Status", "1")
        val controller = TcPeopleScreens.openOverview()
        val activity = controller.get()
        Home.click(activity.getString(R.string.people_app_user_list_title))
        Home.idleUntil { activity.fragment(AppUserListFragment::class.java)?.isResumed == true }
        Home.waitFor("Anna Berg")
        return controller
    }

    /** A pending invitation of Lars Moe on the panel, as one sent earlier, put in the stand-in's state. */
    fun invitedLars(standIn: StandInState) {
        standIn.panel("20001").getAsJsonArray("appUsers").add(JsonObject().apply {
            addProperty("AppUserId", "au-4201")
            addProperty("FirstName", "Lars")
            addProperty("LastName", "Moe")
            addProperty("PhoneNumber", "+4791424242")
            addProperty("AccessGroup", "3")
            addProperty("IsPropertyContact", false)
            addProperty("IsInvite", true)
        })
    }

    /** On the list, a tap on [name] opens the user's sheet. */
    fun openUser(activity: CrowActivity, name: String) {
        Home.click(name)
        Home.idleUntil { activity.fragment(AppUserFragment::class.java)?.isResumed == true }
    }

    /** The stand-in's app users of panel 20001. */
    fun appUsers(standIn: StandInState) = standIn.panel("20001").getAsJsonArray("appUsers").map { it.asJsonObject }
}
