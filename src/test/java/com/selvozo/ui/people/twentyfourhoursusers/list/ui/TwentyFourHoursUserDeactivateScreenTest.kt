package com.selvozo.ui.people.twentyfourhoursusers.list.ui

import com.selvozo.App
import com.selvozo.ui.R
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInState

/**
 * A 24-hour user deactivated on anna's TC panel 20001, screen-driven: on the 24-hour user list a tap on the active
 * "Gjest" opens her sheet at its overview (FragmentActionHandler kind 5); its deactivate action and its confirmation,
 * with the panel found disarmed, anna's password and the SMS code, have the stand-in deactivate the slot
 * (DeactivatePanelUser); the sheet closes and the list shows her inactive. The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class TwentyFourHoursUserDeactivateScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aUserIsDeactivated() {
        val slot = TwentyFourHoursUserScreens.hold(standIn, "Gjest", active = true, code = "135790")
        val controller = TwentyFourHoursUserScreens.openUser("Gjest")
        val activity = controller.get()
        Home.click(activity.getString(R.string.system_access_deactivate_access))
        Home.click(activity.getString(R.string.deactivate))
        TwentyFourHoursUserScreens.confirm(activity)

        Home.idleUntil { TwentyFourHoursUserScreens.listed(activity) == listOf("Gjest" to false) }
        assertFalse(slot.toString(), slot["IsActive"].asBoolean)
        controller.pause().stop().destroy()
    }
}
