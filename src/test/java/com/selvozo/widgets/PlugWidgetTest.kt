package com.selvozo.widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.selvozo.App
import com.selvozo.crow.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppTestRunner
import testing.MainThreadWidgetHost
import testing.StandInState

/**
 * The smart-plug widget: PlugWidgetProvider placed and updated by its APPWIDGET_UPDATE broadcast
 * (WidgetWorker loads the plugs from the stand-in), its rows from PlugsWidgetService's factory, and a
 * row's tap (the list's template broadcast filled in with the row's ACTION_PLUG) switching the plug
 * on the stand-in through the worker; the row read back shows it. The plug is switched back after. The widget's
 * refresh button shows a plug switched elsewhere.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, shadows = [MainThreadWidgetHost::class])
class PlugWidgetTest {
    @get:Rule
    val standIn = StandInState()

    @After
    fun settleWork() = AppGraph.settleWork()

    private val app = RuntimeEnvironment.getApplication()

    /** The widget placed, once its rows show the stand-in's two plugs; its first row, as the list draws it. */
    private fun placeWidget(): () -> View {
        val provider = ComponentName(app, PlugWidgetProvider::class.java)
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(2, provider)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(2)))
        val rows = Robolectric.buildService(PlugsWidgetService::class.java).create().get()
            .onGetViewFactory(Intent(app, PlugsWidgetService::class.java)).apply { onCreate() }
        val firstRow = { rows.run { onDataSetChanged(); getViewAt(0).apply(app, FrameLayout(app)) } }
        AppGraph.idleUntil { rows.onDataSetChanged(); rows.count == 2 && firstRow().findViewById<View>(R.id.appwidget_plug_progress)!!.visibility != View.VISIBLE }
        return firstRow
    }

    private fun (() -> View).shows(id: Int) = this().findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun switchesAPlug() {
        AppGraph.signedIn()
        val firstRow = placeWidget()
        assertEquals("Kaffetrakter", firstRow().findViewById<TextView>(R.id.appwidget_plug_label)!!.text.toString())
        assertEquals(true, firstRow.shows(R.id.appwidget_plug_off))

        fun tap(isOff: Boolean) = app.sendBroadcast(Intent(app, PlugWidgetProvider::class.java).setAction("ACTION_PLUG")
            .putExtra("EXTRA_PLUG_ID", "1").putExtra("EXTRA_PLUG_ON_OFF", isOff))
        tap(isOff = true)
        AppGraph.idleUntil { firstRow.shows(R.id.appwidget_plug_on) }
        tap(isOff = false)
        AppGraph.idleUntil { firstRow.shows(R.id.appwidget_plug_off) }
    }

    /** The widget's refresh (its refresh button's ACTION_EVDAVO_MANUAL_REFRESH) shows a plug switched elsewhere. */
    @Test
    fun refreshShowsAPlugSwitchedElsewhere() {
        AppGraph.signedIn()
        val firstRow = placeWidget()
        assertEquals(true, firstRow.shows(R.id.appwidget_plug_off))
        standIn.panel("10001").getAsJsonObject("panel").getAsJsonArray("Evdavo")[0].asJsonObject.addProperty("Status", "On")
        val refresh = { shadowOf(AppWidgetManager.getInstance(app)).getViewFor(2)?.findViewById<View>(R.id.layout_refresh) }
        AppGraph.idleUntil { refresh() != null }
        refresh()!!.performClick()
        AppGraph.idleUntil { firstRow.shows(R.id.appwidget_plug_on) }
    }
}
