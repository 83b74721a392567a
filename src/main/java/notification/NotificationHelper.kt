package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.selvozo.R

/**
 * Shows the app's push notifications on the "alarm_events" channel (the channel PushUtil also
 * uses). A tap opens [Intent] given to [showNotification].
 */
class NotificationHelper(private val context: Context) {

    /**
     * [requestCode] tells pending intents apart, so a notification that carries event data does
     * not overwrite the extras of one that does not.
     */
    fun showNotification(title: String, body: String, requestCode: Int, intent: Intent) {
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val pendingIntent = PendingIntent.getActivity(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.drawable.notification_icon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        if (manager.areNotificationsEnabled()) {
            try {
                manager.notify(System.nanoTime().toString(), NOTIFICATION_ID, notification)
            } catch (e: SecurityException) {
                // POST_NOTIFICATIONS not granted: the notification is dropped.
            }
        }
    }

    private companion object {
        const val CHANNEL_ID = "alarm_events"
        const val NOTIFICATION_ID = 0
    }
}
