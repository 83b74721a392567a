package com.selvozo.ui.people.appuser

import com.selvozo.App
import com.selvozo.crow.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInState

/**
 * Sending an invitation again, screen-driven: on the TC app user list (anna, panel 20001) a tap on Lars, whose
 * invitation is pending, opens AppUserFragment's sheet, whose resend button has the stand-in send it again (its
 * ResendUserInvite records when). The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AppUserResendScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aPendingInvitationIsSentAgain() {
        AppUserScreens.invitedLars(standIn)
        val controller = AppUserScreens.openList(standIn)
        val activity = controller.get()
        AppUserScreens.openUser(activity, "Lars Moe")

        Home.click(activity.getString(R.string.app_user_detail_resend_invitation_button_text))

        Home.idleUntil { AppUserScreens.appUsers(standIn).single { it["FirstName"].asString == "Lars" }.has("_invitedAt") }
        controller.pause().stop().destroy()
    }
}
