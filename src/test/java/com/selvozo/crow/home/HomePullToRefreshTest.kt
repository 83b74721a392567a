package com.selvozo.crow.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.crow.home.propertypanel.PropertyPanelView
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * Pull-to-refresh on the crow home, screen-driven: the home shows panel 10001 disarmed; the panel is then armed at
 * the stand-in (as at its keypad), and the home's pull-to-refresh (CrowHomeFragment's listener, HomeViewModel.onRefresh)
 * fetches the status again: the property panel shows it armed. The rule puts the stand-in back.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class HomePullToRefreshTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun thePullFetchesTheStatusThatChangedAtThePanel() {
        val home = Home.open()
        val activity = home.get()
        val propertyPanel = { activity.findViewById<PropertyPanelView>(R.id.property_panel)!! }
        Home.idleUntil { activity.fragment(MiniAppsFragment::class.java)?.mainViewModel?.panelStatus?.value?.getOrNull()?.panelTime != null }
        assertFalse(propertyPanel().isArmed)
        standIn.panel("10001").getAsJsonObject("status").addProperty("Status", "3")

        // The pull, as SwipeRefreshLayout hands it to its listener at the end of the gesture.
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.home_content)!!
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Home.idleUntil { Home.windows().forEach(Home::draw); propertyPanel().isArmed }
        home.pause().stop().destroy()
    }
}
