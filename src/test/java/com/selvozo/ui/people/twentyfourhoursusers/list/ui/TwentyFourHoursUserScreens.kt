package com.selvozo.ui.people.twentyfourhoursusers.list.ui

import com.google.gson.JsonObject
import com.selvozo.crow.CrowActivity
import com.selvozo.ui.people.home.ui.tc.TcPeopleScreens
import com.selvozo.ui.people.permanent.detail.PeopleScreens
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment
import org.robolectric.android.controller.ActivityController
import testing.Home
import testing.Home.fragment
import testing.StandInState

/** The 24-hour users of anna's TC panel 20001 as she reaches them: the TC people overview's 24-hour users card, a row. */
object TwentyFourHoursUserScreens {
    /** The stand-in's panel 20001 is disarmed, as the sheet's changes and the list's add check it first. */
    fun disarm(standIn: StandInState) {
        standIn.panel("20001").getAsJsonObject("status").addProperty("Status", "1")
    }

    /** The stand-in's panel 20001, disarmed here, holds the 24-hour slot 1 named [name], [active] or not, with [code]. */
    fun hold(standIn: StandInState, name: String, active: Boolean, code: String): JsonObject {
        disarm(standIn)
        val slot = JsonObject().apply {
            addProperty("Index", 1); addProperty("Type", 1); addProperty("Name", name)
            addProperty("IsActive", active); addProperty("HasCode", true); addProperty("HasTag", false); addProperty("_code", code)
        }
        standIn.panel("20001").getAsJsonObject("panelUsers").getAsJsonArray("Users").add(slot)
        return slot
    }

    /** CrowActivity at the 24-hour user list (TwentyFourHoursUserListFragment): the TC people overview's 24-hour users card. */
    fun openList(): ActivityController<CrowActivity> {
        val controller = TcPeopleScreens.openOverview()
        val activity = controller.get()
        Home.click("People.Screen.TwentyFourHours")
        Home.idleUntil { activity.fragment(TwentyFourHoursUserListFragment::class.java)?.isResumed == true }
        return controller
    }

    /** CrowActivity at the user's sheet (TwentyFourHoursUserFragment's overview): the 24-hour users card, a tap on [name]. */
    fun openUser(name: String): ActivityController<CrowActivity> {
        val controller = openList()
        val activity = controller.get()
        Home.click(name)
        Home.idleUntil { activity.fragment(TwentyFourHoursUserFragment::class.java)?.isResumed == true }
        return controller
    }

    /** The panel found disarmed, anna's password and the SMS code; the sheet closes once the stand-in has the change. */
    fun confirm(activity: CrowActivity) {
        PeopleScreens.confirmWithPassword(activity, "Alarm123!")
        Home.idleUntil { activity.fragment(TwentyFourHoursUserFragment::class.java) == null }
    }

    /** The 24-hour users (name, active) that the list holds now. */
    fun listed(activity: CrowActivity): List<Pair<String, Boolean>> =
        activity.fragment(TwentyFourHoursUserListFragment::class.java)!!.getViewModel().getTwentyFourHoursUsersState()
            .twentyFourHoursUsers.map { it.userName.name to it.systemAccess.active }
}
