package com.selvozo.ui.people.permanent.detail.userdetail

import com.selvozo.App
import com.selvozo.crow.R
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
 * A wrong account password on the TC permanent user's PIN step, screen-driven: as PermanentUserTcScreenTest adds Hege
 * on anna's panel 20001, but with a password that is not anna's; the stand-in refuses the change (AddPanelUser,
 * wrong_password), the sheet goes back to the PIN step with the server's message, and no user is added. The stand-in's
 * state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class PermanentUserTcWrongPasswordScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aWrongPasswordShowsItsMessage() {
        val controller = TcPeopleScreens.openOverview()
        val activity = controller.get()
        TcPeopleScreens.addPermanentUser(activity, "Hege", "246801", "NotMine123!")

        Home.waitFor(activity.getString(R.string.wrong_password))
        assertTrue(activity.fragment(PermanentUserTcFragment::class.java)?.isResumed == true)
        val users = standIn.panel("20001").getAsJsonObject("panelUsers").getAsJsonArray("Users")
        assertTrue(users.toString(), users.none { it.asJsonObject["Name"].asString == "Hege" })
        controller.pause().stop().destroy()
    }
}
