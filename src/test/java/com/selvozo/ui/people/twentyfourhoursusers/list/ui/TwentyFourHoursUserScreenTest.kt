package com.selvozo.ui.people.twentyfourhoursusers.list.ui

import com.google.gson.JsonObject
import com.selvozo.App
import com.selvozo.ui.people.home.ui.tc.TcPeopleScreens
import com.selvozo.ui.people.permanent.detail.PeopleScreens
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment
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
 * A 24-hour user activated on anna's TC panel 20001, screen-driven: the TC people overview's 24-hour users card opens
 * TwentyFourHoursUserListFragment (action_fenlaRo_to_hiddenPeople), which lists the panel's 24-hour slot "Gjest", not
 * active; a tap opens its sheet (TwentyFourHoursUserFragment) at the name step; after a PIN of the panel's six digits,
 * anna's password and the SMS code, the stand-in activates the slot with that PIN (AddPanelUser) and the sheet closes.
 * The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class TwentyFourHoursUserScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aSlotIsActivatedWithItsPin() {
        val slot = JsonObject().apply {
            addProperty("Index", 1); addProperty("Type", 1); addProperty("Name", "Gjest")
            addProperty("IsActive", false); addProperty("HasCode", false); addProperty("HasTag", false)
        }
        standIn.panel("20001").getAsJsonObject("panelUsers").getAsJsonArray("Users").add(slot)
        val controller = TcPeopleScreens.openOverview()
        val activity = controller.get()
        Home.click("People.Screen.TwentyFourHours")
        Home.idleUntil { activity.fragment(TwentyFourHoursUserListFragment::class.java)?.isResumed == true }
        Home.click("Gjest")
        Home.idleUntil { activity.fragment(TwentyFourHoursUserFragment::class.java)?.isResumed == true }

        Home.click("WizardStep.Next")
        PeopleScreens.type(0, "135790")
        Home.click("WizardStep.Next")
        PeopleScreens.confirmWithPassword(activity, "Alarm123!")

        Home.idleUntil { activity.fragment(TwentyFourHoursUserFragment::class.java) == null }
        assertTrue(slot.toString(), slot["IsActive"].asBoolean && slot["_code"].asString == "135790")
        controller.pause().stop().destroy()
    }
}
