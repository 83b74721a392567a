package com.selvozo.tc.ui.panels

import android.app.Activity
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.selvozo.App
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.home.TopBar
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInState

/**
 * Choosing the system on the TC home, screen-driven: erik@example.com (default panel 40002, "Stallen") signs in at the
 * launcher, which starts DomonialActivity; the expander of its top bar (shown, as he has two panels) opens
 * PanelListActivity, which lists his panels from the stand-in. A tap on "Sjøbua" (40001) makes it the app's panel and
 * closes the list with RESULT_OK, and the home, refreshed as PanelFragment.onActivityResult does, shows Sjøbua.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcPanelListTest {
    // Sjøbua can be activated: the home's activation screen activates it at the stand-in.
    @get:Rule val standIn = StandInState()

    @Test
    fun chosenPanelOpensOnTheHome() {
        val home = Robolectric.buildActivity(DomonialActivity::class.java, Home.signIn("erik@example.com", "Alarm666!")).setup().get()
        val topBar = { home.findViewById<TopBar>(R.id.top_bar) }
        val title = { topBar()?.findViewById<TextView>(R.id.text_view)?.text?.toString().orEmpty() }
        Home.idleUntil { title() == "Stallen" && topBar()!!.findViewById<View>(R.id.alarm_system_expander_icon)?.visibility == View.VISIBLE }
        topBar()!!.findViewById<View>(R.id.layout)!!.performClick()

        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(PanelListActivity::class.java.name, request.intent.component?.className)
        val list = Robolectric.buildActivity(PanelListActivity::class.java, request.intent).setup().get()
        fun row(name: String): Pair<ListView, View>? = listOf(list.binding.list1, list.binding.list2, list.binding.list3)
            .flatMap { lv -> (0 until lv.childCount).map { lv to lv.getChildAt(it) } }
            .firstOrNull { (_, v) -> v.isShown && v.findViewById<TextView>(R.id.txtName)?.text?.toString() == name }
        Home.idleUntil { row("Sjøbua") != null && row("Stallen") != null }
        Screens.show("tc-panel-list", list)

        val (listView, sjobua) = row("Sjøbua")!!
        listView.performItemClick(sjobua, listView.indexOfChild(sjobua), 0)
        Home.idleUntil { list.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)

        // The system hands the list's result back to the home, whose fragment manager passes it on to the panel screen.
        shadowOf(home).receiveResult(request.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        Home.idleUntil { title() == "Sjøbua" }
    }
}
