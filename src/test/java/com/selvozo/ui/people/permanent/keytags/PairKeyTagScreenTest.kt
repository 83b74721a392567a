package com.selvozo.ui.people.permanent.keytags

import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.ui.people.permanent.detail.PeopleScreens
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * Pairing a key tag, screen-driven: on the permanent user list (from the people tile, anna, panel 10001) a tap on
 * Bjørn, who has no tag, opens PermanentUserFragment's overview; its key tag row asks for the SMS code that the
 * stand-in texts to anna and opens the key tag colours (nav_to_key_tags_list: KeyTagsPairingDialogFragment). Green is
 * picked, the pairing started, the stand-in pairs it and the status check finds it; "back to profile" hands the colour
 * to the sheet, which shows it. The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class PairKeyTagScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aPairedKeyTagShowsOnTheUsersSheet() {
        val controller = PeopleScreens.openList()
        val activity = controller.get()
        PeopleScreens.openUser(activity, "Bjørn Dahl")
        Home.click(activity.getString(R.string.key_tag_settings_header))
        PeopleScreens.enterSmsCode(activity)
        Home.idleUntil { activity.fragment(KeyTagsPairingDialogFragment::class.java)?.isResumed == true }

        Home.click(activity.getString(R.string.green))
        Home.click("KeyTagPairing.Screen.startPairingButton")
        Home.click(activity.getString(R.string.start_pairing))
        Home.click(activity.getString(R.string.profile_back_screen_button_label))

        Home.idleUntil { activity.fragment(KeyTagsPairingDialogFragment::class.java) == null }
        Home.waitFor("GREEN")
        val bjorn = standIn.panel("10001").getAsJsonArray("persons").map { it.asJsonObject }.first { it["PersonId"].asString == "p-102" }
        assertEquals("Green", bjorn.getAsJsonObject("Tag")["Color"].asString)
        assertEquals(true, activity.fragment(PermanentUserFragment::class.java)?.isResumed)
        controller.pause().stop().destroy()
    }
}
