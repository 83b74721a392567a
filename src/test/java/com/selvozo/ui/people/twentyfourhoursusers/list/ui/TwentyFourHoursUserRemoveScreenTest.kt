package com.selvozo.ui.people.twentyfourhoursusers.list.ui

import com.selvozo.App
import com.selvozo.ui.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInState

/**
 * A 24-hour user removed from anna's TC panel 20001, screen-driven: on the 24-hour user list a tap on "Gjest" opens
 * her sheet at its overview (FragmentActionHandler kind 5); its manage-user card and that dialog's remove, with the
 * panel found disarmed, anna's password and the SMS code, have the stand-in remove the slot (DeletePanelUser); the
 * sheet closes and the list no longer shows her. The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class TwentyFourHoursUserRemoveScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aUserIsRemoved() {
        TwentyFourHoursUserScreens.hold(standIn, "Gjest", active = true, code = "135790")
        val controller = TwentyFourHoursUserScreens.openUser("Gjest")
        val activity = controller.get()
        Home.click(activity.getString(R.string.app_user_manage_user_title))
        Home.click(activity.getString(R.string.remove))
        TwentyFourHoursUserScreens.confirm(activity)

        Home.idleUntil { TwentyFourHoursUserScreens.listed(activity) == emptyList<Pair<String, Boolean>>() }
        assertTrue(standIn.panel("20001").getAsJsonObject("panelUsers").getAsJsonArray("Users").isEmpty)
        controller.pause().stop().destroy()
    }
}
