package com.selvozo.widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.RemoteViewsService.RemoteViewsFactory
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
    private fun placeWidget(): Pair<RemoteViewsFactory, () -> View> {
        val provider = ComponentName(app, PlugWidgetProvider::class.java)
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(2, provider)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(2)))
        val rows = Robolectric.buildService(PlugsWidgetService::class.java).create().get()
            .onGetViewFactory(Intent(app, PlugsWidgetService::class.java)).apply { onCreate() }
        val firstRow = { rows.run { onDataSetChanged(); getViewAt(0).apply(app, FrameLayout(app)) } }
        AppGraph.idleUntil { rows.onDataSetChanged(); rows.count == 2 && firstRow().findViewById<View>(R.id.appwidget_plug_progress)!!.visibility != View.VISIBLE }
        return rows to firstRow
    }

    /**
     * Taps [toggle] on the first row of the widget's list as the home screen lays it out: the row's fill-in intent
     * (ACTION_PLUG) sent through the list's template broadcast. Robolectric's list host neither hears the widget's
     * data-changed notice nor marks the rows it applies as a collection's rows (the home screen's adapter does both,
     * and so keeps their fill-in intents): the listed row gets the current row from [rows] again, with that flag.
     */
    private fun tapFirstRow(rows: RemoteViewsFactory, toggle: Int) {
        var row: View? = null
        AppGraph.idleUntil {
            val list = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(2)?.findViewById<ListView>(R.id.widget_list)
            list?.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list?.layout(0, 0, 480, 800)
            row = list?.getChildAt(0)
            row != null
        }
        rows.onDataSetChanged()
        rows.getViewAt(0).apply { addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD) }.reapply(app, row!!)
        val button = row!!.findViewById<View>(toggle)!!
        assertEquals(true, button.visibility == View.VISIBLE && button.performClick())
    }

    private fun (() -> View).shows(id: Int) = this().findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun switchesAPlug() {
        AppGraph.signedIn()
        val (rows, firstRow) = placeWidget()
        assertEquals("Kaffetrakter", firstRow().findViewById<TextView>(R.id.appwidget_plug_label)!!.text.toString())
        assertEquals(true, firstRow.shows(R.id.appwidget_plug_off))

        tapFirstRow(rows, R.id.appwidget_plug_off)
        AppGraph.idleUntil { firstRow.shows(R.id.appwidget_plug_on) }
        tapFirstRow(rows, R.id.appwidget_plug_on)
        AppGraph.idleUntil { firstRow.shows(R.id.appwidget_plug_off) }
    }

    /** The widget's refresh (its refresh button's ACTION_EVDAVO_MANUAL_REFRESH) shows a plug switched elsewhere. */
    @Test
    fun refreshShowsAPlugSwitchedElsewhere() {
        AppGraph.signedIn()
        val (_, firstRow) = placeWidget()
        assertEquals(true, firstRow.shows(R.id.appwidget_plug_off))
        standIn.panel("10001").getAsJsonObject("panel").getAsJsonArray("Evdavo")[0].asJsonObject.addProperty("Status", "On")
        val refresh = { shadowOf(AppWidgetManager.getInstance(app)).getViewFor(2)?.findViewById<View>(R.id.layout_refresh) }
        AppGraph.idleUntil { refresh() != null }
        refresh()!!.performClick()
        AppGraph.idleUntil { firstRow.shows(R.id.appwidget_plug_on) }
    }
}
