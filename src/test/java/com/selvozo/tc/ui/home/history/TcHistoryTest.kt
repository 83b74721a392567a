package com.selvozo.tc.ui.home.history

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selvozo.App
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.DomonialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens

/**
 * The TC history, screen-driven: tove@example.com (default panel 20001, TC) signs in at the launcher, which starts
 * DomonialActivity; the bottom bar's history item opens HistoryFragment (panel.xml's history action, its layout bound
 * by the TC mapper's HistoryBinding), whose list holds the panel's log from the stand-in, grouped by day.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcHistoryTest {
    @Test
    fun historyOpensFromTheBottomBar() {
        val home = Robolectric.buildActivity(DomonialActivity::class.java, Home.signIn("tove@example.com", "Alarm789!")).setup().get()
        val bar = home.findViewById<BottomNavigationView>(com.selvozo.R.id.bottom_nav)!!
        Home.idleUntil { bar.findViewById<View>(R.id.history) != null }
        bar.findViewById<View>(R.id.history)!!.performClick()

        val list = { home.fragment(HistoryFragment::class.java)?.view?.findViewById<ListView>(R.id.history_list) }
        Home.idleUntil { (list()?.adapter?.count ?: 0) > 0 }
        Screens.show("tc-history", home)
        // The seed's entry of panel 20001: armed by Anna Berg on 13 December.
        val event = (list()!!.adapter.getItem(0) as tc.history.HistoryGroup).events.first()
        assertEquals("armed", event.eventType)
        assertEquals("Anna Berg", event.user)
        // The placeholder is hidden over the filled list, and each row is drawn once (one child, its binding's).
        assertEquals(View.GONE, home.fragment(HistoryFragment::class.java)!!.view!!.findViewById<View>(R.id.no_history)!!.visibility)
        val row = list()!!.adapter.getView(0, null, list()!!)
        val eventViews = generateSequence(listOf(row)) { level -> level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
            .flatten().filterIsInstance<tc.history.HistoryEventView>().toList()
        assertTrue(eventViews.isNotEmpty())
        eventViews.forEach { assertEquals(1, it.childCount) }
    }
}
