package com.selvozo.ui.people.appuser

import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.ui.people.appuser.detail.AppUserFragment
import com.selvozo.ui.people.permanent.detail.PeopleScreens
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
 * Inviting an app user, screen-driven: on the TC app user list (anna, panel 20001) the add action checks that the
 * panel is disarmed and asks for the SMS code, then opens AppUserFragment's add steps (name, permission level, phone);
 * their last next asks for a code again and the stand-in invites Cecilie (InviteUser); the sheet closes and the list
 * names her. The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AppUserInviteScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun anInvitedUserIsListed() {
        val controller = AppUserScreens.openList(standIn)
        val activity = controller.get()

        Home.click(activity.getString(R.string.people_add_title))
        PeopleScreens.enterSmsCode(activity)
        Home.idleUntil { activity.fragment(AppUserFragment::class.java)?.isResumed == true }
        PeopleScreens.type(0, "Cecilie")
        PeopleScreens.type(1, "Holm")
        Home.click("WizardStep.Next")
        Home.click("WizardStep.Next")
        PeopleScreens.typeLast("45678901")
        Home.click("WizardStep.Next")

        Home.idleUntil { activity.fragment(AppUserFragment::class.java) == null }
        Home.waitFor("Cecilie Holm")
        val users = AppUserScreens.appUsers(standIn)
        assertTrue(users.toString(), users.any { it["FirstName"].asString == "Cecilie" && it["PhoneNumber"].asString == "+4745678901" })
        controller.pause().stop().destroy()
    }
}
