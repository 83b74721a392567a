package com.selvozo.push

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.selvozo.App
import com.selvozo.ui.start.StartActivity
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
import testing.StandInApi

/**
 * A push through PushService, the service that the manifest gives Firebase: the refreshed token is
 * registered for the signed-in user on the stand-in, and a message as Firebase delivers it is shown
 * on the "alarm_events" channel, its tap opening StartActivity with the event's data, and the widgets'
 * panel status update is queued.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class PushServiceTest {
    @After
    fun settleWork() = AppGraph.settleWork()

    @Test
    fun registersTheTokenAndShowsTheNotification() {
        val service = registeredService("fcm-token-1")

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "0:1")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Temperature")
            putString("gcm.n.body", "It is cold in the kitchen")
            putString("event_type", "temperature_alert")
            putString("room_id", "kitchen")
            putString("panel_id", "10001")
        }))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("alarm_events", notification.channelId)
        assertEquals("It is cold in the kitchen", shadowOf(notification).contentText)
        // The widgets are refreshed for the pushed event.
        assertEquals(1, WorkManager.getInstance(service).getWorkInfosForUniqueWork("ACTION_UPDATE_PANEL_STATUS").get().size)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, tap.component?.className)
        assertEquals(listOf("temperature_alert", "kitchen", "10001"),
            listOf("event_type", "room_id", "panel_id").map { tap.getStringExtra(it) })
    }

    @Test
    fun aSecondPushKeepsTheFirstNotification() {
        val service = registeredService("fcm-token-2")

        for ((id, body) in listOf("0:1" to "The front door opened", "0:2" to "It is cold in the kitchen")) {
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("google.message_id", id)
                putString("gcm.n.e", "1")
                putString("gcm.n.title", "Alarm")
                putString("gcm.n.body", body)
            }))
        }

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(setOf("The front door opened", "It is cold in the kitchen"),
            shadowOf(manager).allNotifications.map { shadowOf(it).contentText.toString() }.toSet())
    }

    /** PushService for anna, signed in, once its refreshed [token] is registered on the stand-in. */
    private fun registeredService(token: String): PushService {
        val app = AppGraph.signedIn()
        // An error in the service's coroutines reaches the crash reporter, which ends the process: fail the test instead.
        var crash: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (crash == null) crash = e }
        val service = Robolectric.buildService(PushService::class.java).create().get()

        service.onNewToken(token)
        // registered when the stand-in holds the token and the app has marked it sent (until then it ignores pushes)
        AppGraph.idleUntil { crash != null || StandInApi.pushTokens("anna@example.com").contains(token) && !app.login().shouldRegisterPushTokenToServer }
        crash?.let { throw it }
        return service
    }
}
