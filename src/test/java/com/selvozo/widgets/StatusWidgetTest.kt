package com.selvozo.widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.panel.usecase.PmsArmingPanelUseCase
import com.selvozo.App
import com.selvozo.R
import com.selvozo.domain.panel.model.ArmingActionModel
import com.selvozo.ui.start.StartActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppTestRunner
import testing.StandInState
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The status widget as the launcher drives it: a widget of StatusWidgetProvider placed and updated
 * by its APPWIDGET_UPDATE broadcast; the update's WidgetWorker, run by WorkManager with the app's
 * AppWorkerFactory, fetches the panel and its status from the stand-in and the widget shows them; its
 * manual refresh (ACTION_STATUS_MANUAL_REFRESH) shows a change of the panel's status; a tap on it opens the app.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class StatusWidgetTest {
    @get:Rule val standIn = StandInState()

    private val app = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))
    private val provider = ComponentName(app, StatusWidgetProvider::class.java)

    private fun text(id: Int) = widgets.getViewFor(1)?.findViewById<TextView>(id)?.text?.toString()

    private fun placeWidget() {
        widgets.bindAppWidgetId(1, provider)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1)))
        AppGraph.idleUntil { text(R.id.widget_status_text)?.startsWith(app.getString(R.string.app_disarmed)) == true }
    }

    @After
    fun settleWork() = AppGraph.settleWork()

    @Test
    fun showsThePanelStatus() {
        AppGraph.signedIn()
        placeWidget()
        assertEquals("Hjemme", text(R.id.widget_status_panelname))
        // The time of the stand-in's panel status (UTC) in the panel's zone.
        val status = standIn.panel("10001").getAsJsonObject("status")
        val time = Instant.parse(status.get("StatusTimeUtc").asString).atZone(ZoneId.of(status.get("TimeZoneName").asString))
        assertTrue(text(R.id.widget_status_text)!!.endsWith(time.format(DateTimeFormatter.ofPattern("HH:mm"))))
    }

    @Test
    fun showsAStatusChangeOnManualRefresh() {
        val component = AppGraph.signedIn()
        placeWidget()
        runBlocking { component.pmsArmingPanelUseCase()(PmsArmingPanelUseCase.Params(ArmingActionModel.ARM_FULL, "1234")) }

        app.sendBroadcast(Intent(app, StatusWidgetProvider::class.java).setAction("com.selvozo.intent.action.ACTION_STATUS_MANUAL_REFRESH"))

        AppGraph.idleUntil { text(R.id.widget_status_text)?.startsWith(app.getString(R.string.app_armed_total)) == true }
        runBlocking { component.pmsArmingPanelUseCase()(PmsArmingPanelUseCase.Params(ArmingActionModel.DISARM, "1234")) }
    }

    /** A tap on the widget (its root's pending intent) opens the app at its start. */
    @Test
    fun itsTapOpensTheApp() {
        AppGraph.signedIn()
        placeWidget()
        var opened: Intent? = null
        AppGraph.idleUntil {
            widgets.getViewFor(1)!!.findViewById<View>(R.id.widget_home_layout_root)!!.performClick()
            opened = shadowOf(app).nextStartedActivity
            opened != null
        }
        assertEquals(StartActivity::class.java.name, opened!!.component?.className)
    }
}
