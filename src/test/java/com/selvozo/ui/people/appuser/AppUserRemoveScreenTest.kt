package com.selvozo.ui.people.appuser

import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.ui.people.appuser.detail.AppUserFragment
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
 * Removing an invitation, screen-driven: on the TC app user list (anna, panel 20001) a tap on Lars, whose invitation
 * is pending, opens AppUserFragment's sheet; its removal card and the confirmation have the stand-in withdraw the
 * invitation (UnInviteUser); the sheet closes and the reloaded list no longer names him. The stand-in's state is put
 * back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AppUserRemoveScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aRemovedInvitationIsNoLongerListed() {
        AppUserScreens.invitedLars(standIn)
        val controller = AppUserScreens.openList(standIn)
        val activity = controller.get()
        AppUserScreens.openUser(activity, "Lars Moe")

        // The removal card (its role heading), then the confirmation's button in the top window.
        Home.click(activity.getString(R.string.heading_role_caps))
        val remove = activity.getString(R.string.tc_user_manage_user_remove_button)
        Home.idleUntil { Home.windows().forEach(Home::draw); Home.tap(remove, Home.windows().last()) }

        Home.idleUntil { activity.fragment(AppUserFragment::class.java) == null }
        Home.idleUntil { Home.nodes("Lars Moe").isEmpty() && Home.nodes("Anna Berg").isNotEmpty() }
        val users = AppUserScreens.appUsers(standIn)
        assertTrue(users.toString(), users.none { it["FirstName"].asString == "Lars" })
        controller.pause().stop().destroy()
    }
}
