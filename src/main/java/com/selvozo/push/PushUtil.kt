/*
 * Posts high-priority notifications on one fixed channel and reports whether the user lets them
 * show. ensureNotificationChannelExists registers that channel on Android 8+ with a translated
 * name. It should run before notify, which posts to the same channel id. areNotificationsEnabled
 * checks both the app-wide switch and that channel's importance. Tapping a notification opens
 * StartActivity.
 */
package com.selvozo.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.selvozo.R
import com.selvozo.services.TranslationService
import com.selvozo.ui.start.StartActivity

class PushUtil (private val context: Context,
                private val translationService: TranslationService)
{
    companion object{
        private const val CHANNEL_ID = "alarm_events"

        /**
         * Held in the companion, so every PushUtil instance shares one value for the whole
         * process.
         */
        var panelActivityShowing = false
    }

    val areNotificationsEnabled: Boolean get() {

        val notificationManager = NotificationManagerCompat.from(context)
        var enabled = notificationManager.areNotificationsEnabled()
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val channel = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel(CHANNEL_ID)
            // A channel the user muted to no importance blocks its notifications even when the
            // app-wide switch is on. A null channel leaves the app-wide result unchanged.
            if(channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE)
                enabled = false
        }
        return enabled
    }

    fun ensureNotificationChannelExists()
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = translationService.translate(R.string.notifications)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, channelName, importance)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not duplicate it, so this can be
            // called on each start.
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun notify(title: String, message: String)
    {
        val intent = Intent(context, StartActivity::class.java)

        // FLAG_IMMUTABLE is only passed from API 23 up. Request code 0 with the same intent reuses
        // one PendingIntent.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.notification_icon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setDefaults(Notification.DEFAULT_ALL)

        val notificationManager = NotificationManagerCompat.from(context)

        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0, builder.build())

    }
}
