package com.selvozo.ui.people.permanent.detail.userdetail

import com.selvozo.App
import com.selvozo.ui.people.home.ui.tc.TcPeopleScreens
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
 * A permanent user added on anna's TC panel 20001, screen-driven: the TC people overview's permanent users card opens
 * PermanentUserListTcFragment, whose add action opens the TC user's sheet (PermanentUserTcFragment, through
 * nav_to_permanent_user_detail); after the name and a PIN of the panel's six digits, the sheet asks for anna's password
 * (the password dialog) and the SMS code, and the stand-in adds Hege (AddPanelUser); the sheet closes and the list
 * names her. The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class PermanentUserTcScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aUserAddedWithPasswordAndCodeIsListed() {
        val controller = TcPeopleScreens.openOverview()
        val activity = controller.get()
        TcPeopleScreens.addPermanentUser(activity, "Hege", "246801", "Alarm123!")

        Home.idleUntil { activity.fragment(PermanentUserTcFragment::class.java) == null }
        Home.waitFor("Hege")
        val users = standIn.panel("20001").getAsJsonObject("panelUsers").getAsJsonArray("Users").map { it.asJsonObject }
        assertTrue(users.toString(), users.any { it["Name"].asString == "Hege" && it["_code"].asString == "246801" })
        controller.pause().stop().destroy()
    }
}
