package com.selvozo.ui.people.permanent.detail

import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.ui.people.permanent.detail.PeopleScreens.type
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInState

/**
 * Changing a user's PIN, screen-driven: on the permanent user list (from the people tile, anna, panel 10001) a tap on
 * Bjørn opens PermanentUserFragment's overview; its system access row opens the PIN editor, whose save goes through
 * the panel-state check (disarmed) and the SMS code that the stand-in texts to anna, then changes his PIN alone
 * (saveSystemAccess -> editPin); the sheet is back on the overview and the stand-in holds the new PIN. The stand-in's
 * state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class ChangePinScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aNewPinReachesThePanel() {
        val controller = PeopleScreens.openList()
        val activity = controller.get()
        PeopleScreens.openUser(activity, "Bjørn Dahl")
        Home.click(activity.getString(R.string.system_access))

        type(0, "3692")
        Home.click("WizardStep.Next")
        PeopleScreens.enterSmsCode(activity)

        Home.waitFor(activity.getString(R.string.profile_name))
        val bjorn = standIn.panel("10001").getAsJsonArray("persons").map { it.asJsonObject }.first { it["PersonId"].asString == "p-102" }
        assertEquals("3692", bjorn["_PanelPinCode"].asString)
        controller.pause().stop().destroy()
    }
}
