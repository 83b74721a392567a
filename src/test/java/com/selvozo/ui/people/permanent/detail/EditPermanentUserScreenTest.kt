package com.selvozo.ui.people.permanent.detail

import androidx.activity.ComponentDialog
import com.selvozo.App
import com.selvozo.crow.R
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
 * Editing a permanent user's name, screen-driven: on the permanent user list (from the people tile, anna, panel
 * 10001) a tap on Bjørn opens PermanentUserFragment's overview; its name row opens the name editor, whose save
 * (editName) sends the new last name to the stand-in; back on the overview, the back key closes the sheet and reloads the list,
 * which names him by it. The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class EditPermanentUserScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aNameSavedInTheSheetIsListed() {
        val controller = PeopleScreens.openList()
        val activity = controller.get()
        PeopleScreens.openUser(activity, "Bjørn Dahl")
        Home.click(activity.getString(R.string.profile_name))
        type(1, "Lund")
        Home.click("WizardStep.Next")
        Home.waitFor("Bjørn Lund")
        // The back key in the sheet (its BackHandler closes it).
        (activity.fragment(PermanentUserFragment::class.java)!!.dialog as ComponentDialog).onBackPressedDispatcher.onBackPressed()

        Home.idleUntil { activity.fragment(PermanentUserFragment::class.java) == null }
        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("people-edited", activity); "Bjørn Lund" in texts }
        assertTrue(texts.toString(), "Bjørn Dahl" !in texts)
        controller.pause().stop().destroy()
    }
}
