package com.selvozo.crow.home.people

import com.selvozo.App
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.domain.panel.model.AppTypeModel
import com.selvozo.ui.people.home.ui.PeopleFragment
import com.selvozo.ui.people.permanent.list.PermanentUserListFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens

/**
 * The people overview, screen-driven: from CrowActivity's home (anna, panel 10001) the people tile
 * opens the overview (com.selvozo.ui.people.home.ui.PeopleFragment) through crow_home_graph's
 * action_to_people; its permanent users card counts the panel's two users from the stand-in and opens
 * their list (PermanentUserListFragment), which names them. Saves target/screens/people.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class PeopleFragmentTest {
    @Test
    fun thePeopleTileOpensThePanelsPeople() {
        val controller = Home.open()
        val activity = controller.get()
        var home: MiniAppsFragment? = null
        Home.idleUntil { home = activity.fragment(MiniAppsFragment::class.java); home?.isResumed == true }

        home!!.onProductTypeSelected(AppTypeModel.People)
        Home.idleUntil { activity.fragment(PeopleFragment::class.java)?.isResumed == true }
        Home.waitFor("Permanent tag 2")
        Home.click("People.Screen.Permanent")

        Home.idleUntil { activity.fragment(PermanentUserListFragment::class.java)?.isResumed == true }
        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("people", activity); texts.any { "Anna" in it } }
        assertTrue(texts.toString(), texts.any { "Bjørn" in it })
        controller.pause().stop().destroy()
    }
}
