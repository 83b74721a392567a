package com.selvozo.ui.people.home.ui.tc

import com.selvozo.App
import com.selvozo.crow.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens

/**
 * The people overview on a TC panel, screen-driven: on CrowActivity's home (anna), with her TC panel
 * 20001 loaded as the property switcher loads it, the TC people tile's handler opens FenlaRoTcFragment
 * through crow_home_graph's action_to_people_tc; its app users card counts Anna from the stand-in.
 * Saves target/screens/people-tc.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class FenlaRoTcFragmentTest {
    @Test
    fun theTcPeopleTileOpensTheOverview() {
        val controller = TcPeopleScreens.openOverview()
        val activity = controller.get()
        val title = activity.getString(R.string.people_app_user_list_title)
        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("people-tc", activity); texts.getOrNull(texts.indexOf(title) + 1) == "1" }
        assertEquals(texts.toString(), "1", texts[texts.indexOf(title) + 1])
        controller.pause().stop().destroy()
    }
}
