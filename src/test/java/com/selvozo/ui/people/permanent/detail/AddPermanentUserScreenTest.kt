package com.selvozo.ui.people.permanent.detail

import com.selvozo.App
import com.selvozo.ui.people.permanent.detail.PeopleScreens.type
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens
import testing.StandInState

/**
 * Adding a permanent user with a PIN, screen-driven: from the people tile (anna, panel 10001) the overview's
 * permanent users card opens the list, whose add action opens PermanentUserFragment's add steps (name, PIN,
 * permission level, app access); the last step asks for the SMS code that the stand-in texts to anna (the SMS code
 * sheet), and the user is created at the stand-in; the sheet closes and the list names the new user, read back from
 * the stand-in. The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AddPermanentUserScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aUserAddedThroughTheStepsIsListed() {
        val controller = PeopleScreens.openList()
        val activity = controller.get()
        PeopleScreens.startAdding(activity, "Cecilie", "Holm")
        type(0, "3691")
        Home.click("WizardStep.Next")
        Home.click("WizardStep.Next")
        Home.click("WizardStep.Next")
        PeopleScreens.enterSmsCode(activity)

        Home.idleUntil { activity.fragment(PermanentUserFragment::class.java) == null }
        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("people-added", activity); texts.any { "Cecilie" in it } }
        assertTrue(texts.toString(), texts.any { "Holm" in it })
        controller.pause().stop().destroy()
    }
}
