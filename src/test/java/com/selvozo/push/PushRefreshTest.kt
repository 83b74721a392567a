package com.selvozo.push

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.di.AppComponent2
import com.google.firebase.messaging.RemoteMessage
import com.selvozo.App
import com.selvozo.R
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.home.panel.ActivePanelFragment
import com.selvozo.widgets.StatusWidgetProvider
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * The push-triggered status update: tove@example.com (TC panel 20001, armed in the seed) has the TC home open and
 * the status widget placed; the panel is disarmed at the keypad, which the stand-in holds; a push as Firebase
 * delivers it reaches PushService, whose local "push-notification" broadcast makes DomonialActivity fetch the panel
 * again and whose widget update (WidgetWorker, ACTION_UPDATE_PANEL_STATUS) refreshes the widget: both show it disarmed.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class PushRefreshTest {
    @get:Rule
    val standIn = StandInState()

    @After
    fun settleWork() = AppGraph.settleWork()

    @Test
    fun aPushRefreshesTheHomeAndTheWidget() {
        val activity = Robolectric.buildActivity(DomonialActivity::class.java, Home.signIn("tove@example.com", "Alarm789!")).setup().get()
        val app = activity.application
        val homeStatus = { activity.fragment(ActivePanelFragment::class.java)?.view?.findViewById<TextView>(com.selvozo.tc.R.id.annex_binding_03aa)?.text?.toString().orEmpty() }
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val provider = ComponentName(app, StatusWidgetProvider::class.java)
        val widgetStatus = { widgets.getViewFor(1)?.findViewById<TextView>(R.id.widget_status_text)?.text?.toString().orEmpty() }
        widgets.bindAppWidgetId(1, provider)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1)))
        Home.idleUntil { homeStatus() == app.getString(R.string.app_armed_total) && widgetStatus().startsWith(app.getString(R.string.app_armed_total)) }

        val service = Robolectric.buildService(PushService::class.java).create().get()
        service.onNewToken("fcm-token-tove")
        Home.idleUntil { !((app as App).generatedComponent() as AppComponent2).login().shouldRegisterPushTokenToServer }
        standIn.panel("20001").getAsJsonObject("status").addProperty("Status", "1")
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "0:2")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Hjemme")
            putString("gcm.n.body", "Disarmed by Tove")
        }))

        Home.idleUntil { homeStatus() == app.getString(R.string.app_disarmed) && widgetStatus().startsWith(app.getString(R.string.app_disarmed)) }
    }
}
