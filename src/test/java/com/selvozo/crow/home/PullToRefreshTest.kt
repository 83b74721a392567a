package com.selvozo.crow.home

import android.view.View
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
 * Refreshing the panel's status on the crow home, screen-driven (testing.Home): the home shows panel 10001
 * disarmed; the panel is then armed at the stand-in from elsewhere, and the pull on the home (the end of the gesture:
 * the layout calls its refresh listener, CrowHomeFragment's, which asks the home view model to refresh) fetches the
 * status again, after which the property panel reads armed.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class PullToRefreshTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aPullShowsTheStatusChangedElsewhere() {
        val activity = Home.open().get()
        val propertyPanel = { activity.findViewById<PropertyPanelView>(R.id.property_panel)!! }
        Home.idleUntil { activity.fragment(MiniAppsFragment::class.java)?.mainViewModel?.panelStatus?.value?.getOrNull()?.panelTime != null }
        assertFalse(propertyPanel().isArmed)

        standIn.panel("10001").getAsJsonObject("status").addProperty("Status", "3")
        var layout: View = activity.findViewById(R.id.crow_home_fragment_nav_host)!!
        while (layout !is SwipeRefreshLayout) layout = layout.parent as View
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Home.idleUntil { Home.windows().forEach(Home::draw); propertyPanel().isArmed }
    }
}
