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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppTestRunner
import testing.MainThreadWidgetHost

/**
 * The smart-plug widget: PlugWidgetProvider placed and updated by its APPWIDGET_UPDATE broadcast
 * (WidgetWorker loads the plugs from the stand-in), its rows from PlugsWidgetService's factory, and a
 * row's tap (the list's template broadcast filled in with the row's ACTION_PLUG) switching the plug
 * on the stand-in through the worker; the row read back shows it. The plug is switched back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, shadows = [MainThreadWidgetHost::class])
class PlugWidgetTest {
    @After
    fun settleWork() = AppGraph.settleWork()

    @Test
    fun switchesAPlug() {
        AppGraph.signedIn()
        val app = RuntimeEnvironment.getApplication()
        val provider = ComponentName(app, PlugWidgetProvider::class.java)
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(2, provider)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(2)))
        val rows = Robolectric.buildService(PlugsWidgetService::class.java).create().get()
            .onGetViewFactory(Intent(app, PlugsWidgetService::class.java)).apply { onCreate() }
        fun firstRow(): View = rows.run { onDataSetChanged(); getViewAt(0).apply(app, FrameLayout(app)) }
        fun shows(id: Int) = firstRow().findViewById<View>(id)!!.visibility == View.VISIBLE
        AppGraph.idleUntil { rows.onDataSetChanged(); rows.count == 2 && !shows(R.id.appwidget_plug_progress) }
        assertEquals("Kaffetrakter", firstRow().findViewById<TextView>(R.id.appwidget_plug_label)!!.text.toString())
        assertEquals(true, shows(R.id.appwidget_plug_off))

        fun tap(isOff: Boolean) = app.sendBroadcast(Intent(app, PlugWidgetProvider::class.java).setAction("ACTION_PLUG")
            .putExtra("EXTRA_PLUG_ID", "1").putExtra("EXTRA_PLUG_ON_OFF", isOff))
        tap(isOff = true)
        AppGraph.idleUntil { shows(R.id.appwidget_plug_on) }
        tap(isOff = false)
        AppGraph.idleUntil { shows(R.id.appwidget_plug_off) }
    }
}
