package com.selvozo.ui.people.permanent.detail

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.WindowManagerGlobal
import com.selvozo.App
import com.selvozo.crow.R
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
 * Deleting a permanent user, screen-driven: on the permanent user list (from the people tile, anna, panel 10001) a
 * tap on Bjørn opens PermanentUserFragment's overview; its remove button asks for confirmation, then the panel-state
 * check (users change only while the panel is disarmed: it is) and the SMS code that the stand-in texts to anna; the stand-in
 * deletes him, the sheet closes and the reloaded list no longer names him. The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class DeletePermanentUserScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aDeletedUserIsNoLongerListed() {
        val controller = PeopleScreens.openList()
        val activity = controller.get()
        PeopleScreens.openUser(activity, "Bjørn Dahl")
        val remove = activity.getString(R.string.tc_user_manage_user_remove_button)
        Home.click(remove)

        // The confirmation's button (top window) has the remove button's text; the panel-state check then passes, as
        // the panel is disarmed, and the SMS code sheet opens.
        Home.idleUntil { Home.windows().forEach(Home::draw); Home.windows().size >= 3 && Home.tap(remove, Home.windows().last()) }
        PeopleScreens.enterSmsCode(activity)

        Home.idleUntil { activity.fragment(PermanentUserFragment::class.java) == null }
        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("people-deleted", activity); "Anna Berg" in texts && "Bjørn Dahl" !in texts }
        assertTrue(texts.toString(), "Bjørn Dahl" !in texts)
        controller.pause().stop().destroy()
    }

}
