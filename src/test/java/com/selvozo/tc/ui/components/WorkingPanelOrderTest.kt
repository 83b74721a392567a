package com.selvozo.tc.ui.components

import android.view.View
import com.selvozo.App
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.home.panel.WorkingPanelFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens

/**
 * The working panel and its order, screen-driven: hilde@example.com (default panel 33001, TC, being installed, its
 * interview already shown) signs in at the launcher, which starts DomonialActivity; its PanelFragment starts nav_graph
 * at the working panel (WorkingPanelFragment), which shows the installation in progress and, as the panel lists its
 * components, the order row. The row opens the order (ComponentList), which lists the stand-in's kit and extra.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class WorkingPanelOrderTest {
    @Test
    fun orderRowListsThePanelsComponents() {
        val next = Home.signIn("hilde@example.com", "Alarm733!")
        val home = Robolectric.buildActivity(DomonialActivity::class.java, next).setup().get()
        val working = { home.fragment(WorkingPanelFragment::class.java)?.takeIf { it.view != null } }
        Home.idleUntil { working()?.binding?.seeOrder?.visibility == View.VISIBLE }
        Screens.show("tc-working-panel", home)
        assertEquals(View.VISIBLE, working()!!.binding.workingIcon.visibility)

        working()!!.binding.seeOrder.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ComponentList::class.java.name, intent.component?.className)
        val order = Robolectric.buildActivity(ComponentList::class.java, intent).setup().get()
        Home.idleUntil { Screens.texts(order).any { it.contains("Startpakke") } }
        val texts = Screens.show("tc-order", order)
        assertTrue(texts.toString(), texts.any { it.contains("R\u00f8ykdetektor") })
    }
}
