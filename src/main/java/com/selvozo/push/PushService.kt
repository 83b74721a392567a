/*
 * Handles Firebase Cloud Messaging callbacks for incoming messages and refreshed tokens. A message
 * is dropped unless the user is logged in and the push token has already been synced to the
 * server. An accepted message sends a local "push-notification" broadcast, queues a widget
 * panel-status update, and shows a notification built from either the legacy "alert" data field or
 * the notification payload. New tokens are handed to the repository in a main-thread coroutine
 * scope, which is cancelled in onDestroy. The repository comes from a Hilt early entry point that
 * is resolved lazily.
 */
package com.selvozo.push

import account.PushTokenRepository
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selvozo.R
import com.selvozo.ui.WidgetWorker
import com.selvozo.ui.start.StartActivity
import dagger.hilt.android.EntryPointAccessors
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import notification.NotificationHelper

class PushService : FirebaseMessagingService() {
    /**
     * Cancelled in onDestroy, so a token registration still running when the service is destroyed
     * is cancelled with it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Lazy, so the entry point is looked up on first use through the application context, not when
     * the service is constructed.
     */
    private val entryPoint: PushEntryPoint by lazy {
        EntryPointAccessors.fromApplication(applicationContext, PushEntryPoint::class.java)
    }

    @dagger.hilt.android.EarlyEntryPoint
    interface PushEntryPoint {
        val session: PushTokenRepository
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Timber.d("onMessageReceived")

        // Both checks return from onMessageReceived itself, so no broadcast, widget work or
        // notification happens for a rejected message.
        entryPoint.session.also {
            if (it.credentials.value.userLoggedIn.not()) {
                Timber.d("onMessageReceived not logged in, ignoring")
                return@onMessageReceived
            }

            if (it.login.shouldRegisterPushTokenToServer) {
                Timber.d("onMessageReceived token not synced yet, ignoring")
                return@onMessageReceived
            }
        }

        val data = message.data

        // kick off an update for any interested listeners (e.g. widgets)
        val updatePanelStatusIntent = Intent("push-notification")
        // Both extras are added only when both keys exist; otherwise the broadcast still goes out,
        // but with no extras.
        if (data.containsKey("identifier") && data.containsKey("event_timestamp")) {
            updatePanelStatusIntent.putExtra("identifier", data["identifier"] as String?)
            updatePanelStatusIntent.putExtra("event_timestamp", data["event_timestamp"] as String?)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(updatePanelStatusIntent)
        // This runs for every accepted message, whether or not a notification is shown afterwards.
        WidgetWorker.Scheduler.enqueueReplacing(
            applicationContext,
            "ACTION_UPDATE_PANEL_STATUS",
            workDataOf("ACTION" to "ACTION_UPDATE_PANEL_STATUS")
        )

        // The legacy "alert" key takes precedence: if it is present, the notification payload is
        // ignored, even when the alert value is null and nothing is shown.
        if (data.containsKey("alert")) {
            val text: String? = data["alert"] as String?
            Timber.d("got backwards compat data.alert.text=$text")
            if (text != null) {
                Timber.d("is valid compat string. show it.")
                NotificationHelper(applicationContext).showNotification(
                    applicationContext.getString(R.string.app_name),
                    text,
                    0,
                    Intent(applicationContext, StartActivity::class.java)
                )
            }
        } else if (message.notification != null) {
            val title = message.notification?.title
            val body = message.notification?.body
            if (title != null && body != null) {
                val startActivityIntent = Intent(applicationContext, StartActivity::class.java)
                // Every data entry is copied as an extra on the launch intent, so StartActivity
                // receives the message's data when the notification is tapped.
                for ((key, value) in message.data) {
                    Timber.d("adding data: key[$key], value[$value]")
                    startActivityIntent.putExtra(key, value)
                }
                // Becomes 1 when the message carries any data and 0 otherwise; the legacy branch
                // always passes 0 in this position.
                val eventDataExists = if (message.data.isNotEmpty()) 1 else 0

                NotificationHelper(applicationContext).showNotification(title, body, eventDataExists, startActivityIntent)
            }
        }
    }

    override fun onNewToken(refreshedToken: String) {
        Timber.d("onNewToken: $refreshedToken")
        scope.launch {
            entryPoint.session.registerPushTokenInternal(refreshedToken, "refresh")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
