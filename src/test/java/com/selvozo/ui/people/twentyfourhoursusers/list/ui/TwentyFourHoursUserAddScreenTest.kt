package com.selvozo.ui.people.twentyfourhoursusers.list.ui

import com.selvozo.App
import com.selvozo.ui.R
import com.selvozo.ui.people.permanent.detail.PeopleScreens
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment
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
 * A 24-hour user created on anna's TC panel 20001, screen-driven: the TC people overview's 24-hour users card opens
 * TwentyFourHoursUserListFragment, whose add action (with free slots) finds the panel disarmed and asks for the SMS code
 * (ClickAction's verifyPanelBeforeAction, FragmentEventHandler kind 3, in source form), then opens the user's sheet at
 * its add steps (FragmentCallback kind 4); after the name, a PIN of the panel's six digits and anna's password (the SMS
 * code given at the add action is still valid, so the sheet's own SMS step passes through), the stand-in adds Sommer as
 * a 24-hour user (AddPanelUser), the sheet closes and the list shows her active.
 * The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class TwentyFourHoursUserAddScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aUserAddedWithPinIsListed() {
        TwentyFourHoursUserScreens.disarm(standIn)
        val controller = TwentyFourHoursUserScreens.openList()
        val activity = controller.get()
        Home.click(activity.getString(R.string.users_add_user_title))
        PeopleScreens.enterSmsCode(activity)
        Home.idleUntil { activity.fragment(TwentyFourHoursUserFragment::class.java)?.isResumed == true }
        PeopleScreens.type(0, "Sommer")
        Home.click("WizardStep.Next")
        PeopleScreens.type(0, "135791")
        Home.click("WizardStep.Next")
        PeopleScreens.type(0, "Alarm123!")
        Home.click(activity.getString(R.string.ok))

        Home.idleUntil { TwentyFourHoursUserScreens.listed(activity) == listOf("Sommer" to true) }
        val users = standIn.panel("20001").getAsJsonObject("panelUsers").getAsJsonArray("Users").map { it.asJsonObject }
        assertTrue(users.toString(), users.any { it["Name"].asString == "Sommer" && it["Type"].asInt == 1 && it["_code"].asString == "135791" })
        controller.pause().stop().destroy()
    }
}
