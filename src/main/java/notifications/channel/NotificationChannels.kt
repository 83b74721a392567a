package notifications.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The channel the app's push notifications use (as App, PushUtil and NotificationHelper create it). */
const val ALARM_EVENTS_CHANNEL_ID = "alarm_events"

/** The app's push channel, or null while it has not been created yet. */
@RequiresApi(Build.VERSION_CODES.O)
fun NotificationManager.findNotificationChannel(): NotificationChannel? =
    getNotificationChannel(ALARM_EVENTS_CHANNEL_ID)
