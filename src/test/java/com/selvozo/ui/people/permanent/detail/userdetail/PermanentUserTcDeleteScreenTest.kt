package com.selvozo.ui.people.permanent.detail.userdetail

import com.google.gson.JsonParser
import com.selvozo.App
import com.selvozo.ui.R
import com.selvozo.ui.people.home.ui.tc.TcPeopleScreens
import com.selvozo.ui.people.permanent.detail.PeopleScreens
import com.selvozo.ui.people.permanent.list.tc.PermanentUserListTcFragment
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
 * A permanent user deleted from anna's TC panel 20001, screen-driven: the TC people overview's permanent users card
 * opens PermanentUserListTcFragment, whose row "Hege" opens her sheet (PermanentUserTcFragment) at its overview; its
 * manage-user card and that dialog's remove, with the panel found disarmed, anna's password and the SMS code, have the
 * stand-in delete her (DeletePanelUser); the sheet closes and the list no longer names her. The stand-in's state is
 * put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class PermanentUserTcDeleteScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aDeletedUserIsNoLongerListed() {
        standIn.panel("20001").getAsJsonObject("status").addProperty("Status", "1")
        val users = standIn.panel("20001").getAsJsonObject("panelUsers").getAsJsonArray("Users")
        users.add(JsonParser.parseString("""{"IsActive": true, "HasCode": true, "HasTag": false, "Index": 3, "Type": 0, "Name": "Hege", "_code": "975310"}"""))
        val controller = TcPeopleScreens.openOverview()
        val activity = controller.get()
        Home.click("People.Screen.Permanent")
        Home.idleUntil { activity.fragment(PermanentUserListTcFragment::class.java)?.isResumed == true }
        Home.click("Hege")
        Home.idleUntil { activity.fragment(PermanentUserTcFragment::class.java)?.isResumed == true }
        Home.click(activity.getString(R.string.user_card_text_content))
        Home.click(activity.getString(R.string.tc_user_manage_user_remove_button))
        PeopleScreens.confirmWithPassword(activity, "Alarm123!")

        Home.idleUntil { activity.fragment(PermanentUserTcFragment::class.java) == null }
        val list = activity.fragment(PermanentUserListTcFragment::class.java)!!
        Home.idleUntil { list.viewModel.getPermanentUsersState().permanentUsers.none { it.userName.name == "Hege" } }
        assertTrue(users.toString(), users.isEmpty)
        controller.pause().stop().destroy()
    }
}
