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
 * A deactivated 24-hour user granted access again on anna's TC panel 20001, screen-driven: the TC people overview's
 * 24-hour users card opens TwentyFourHoursUserListFragment (action_fenlaRo_to_hiddenPeople), whose row "Gjest" (not
 * active, its code kept) opens the user's sheet at its overview (FragmentActionHandler kind 5, through the list's
 * 24-hour user events); its grant action, with the panel found disarmed, anna's password and the SMS code, has the
 * stand-in activate the slot again (AddPanelUser) with its code; the sheet closes and the list shows her active.
 * The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class TwentyFourHoursUserScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aDeactivatedUserIsGrantedAccessAgain() {
        val slot = TwentyFourHoursUserScreens.hold(standIn, "Gjest", active = false, code = "135790")
        val controller = TwentyFourHoursUserScreens.openUser("Gjest")
        val activity = controller.get()
        Home.click(activity.getString(R.string.system_access_grant_access_action))
        TwentyFourHoursUserScreens.confirm(activity)

        Home.idleUntil { TwentyFourHoursUserScreens.listed(activity) == listOf("Gjest" to true) }
        assertTrue(slot.toString(), slot["IsActive"].asBoolean && slot["_code"].asString == "135790")
        controller.pause().stop().destroy()
    }
}
