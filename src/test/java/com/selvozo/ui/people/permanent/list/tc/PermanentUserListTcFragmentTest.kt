package com.selvozo.ui.people.permanent.list.tc

import com.selvozo.App
import com.selvozo.ui.people.home.ui.tc.TcPeopleScreens
import com.google.gson.JsonParser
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
 * The permanent users of a TC panel, screen-driven: on CrowActivity's home (anna) with her TC panel 20001 loaded as the
 * property switcher loads it, the TC people tile opens FenlaRoTcFragment, whose permanent users card opens
 * PermanentUserListTcFragment (crow_home_graph's action_fenlaRo_to_people), listing the panel's permanent user from
 * the stand-in (put there by the test; the stand-in's state is put back after). Saves target/screens/people-tc-permanent.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class PermanentUserListTcFragmentTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theTcPermanentUsersCardListsThePanelsUsers() {
        // A permanent panel user (type 0) on the TC panel, as the panel's keypad would have it.
        standIn.panel("20001").getAsJsonObject("panelUsers").getAsJsonArray("Users").add(JsonParser.parseString(
            """{"IsActive": true, "HasCode": true, "HasTag": false, "Index": 3, "Type": 0, "Name": "Hege", "_code": "246802"}"""))
        val controller = TcPeopleScreens.openOverview()
        val activity = controller.get()

        Home.click("People.Screen.Permanent")
        Home.idleUntil { activity.fragment(PermanentUserListTcFragment::class.java)?.isResumed == true }
        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("people-tc-permanent", activity); "Hege" in texts }
        controller.pause().stop().destroy()
    }
}
