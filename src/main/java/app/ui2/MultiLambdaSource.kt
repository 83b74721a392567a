package app.ui2

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.view.View
import androidx.core.app.NotificationManagerCompat
import app.settings.notifications.NotificationChannelAdapter
import app.settings.temperature.SectorUtils
import app.settings4.NotificationsSettingsState
import com.selvozo.domain.settings.model.NotificationsChannelModel
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.settings.notifications.NotificationsFragment
import notifications.channel.findNotificationChannel

/**
 * Source form of the R8-merged MultiLambda.kt, which is kept out of the build: of its kinds, the built code makes
 * kind 14 (its last branch), the TC notification settings' observer, which shows the channels the state holds, each
 * in its list, or the panel error; the banner shows while the app's notifications are off.
 */
class MultiLambda(
    val id: Int,
    val receiver0: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = when (id) {
        else -> {
            val notificationsSettingsState = p0 as NotificationsSettingsState
            val receiver = this.receiver0 as NotificationsFragment
            val binding = receiver.binding
            // Nothing is updated when the fragment is hosted by any other activity.
            if (receiver.activity is DomonialActivity) {
                when (notificationsSettingsState) {
                    is NotificationsSettingsState.Error -> receiver.showPanelError(notificationsSettingsState.apiError)
                    is NotificationsSettingsState.Success -> {
                        val context = receiver.requireContext()
                        // Notifications count as enabled unless turned off app-wide or the channel is blocked
                        // (IMPORTANCE_NONE); no channel yet counts as enabled.
                        val enabled = NotificationManagerCompat.from(context).areNotificationsEnabled() &&
                            (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
                                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).findNotificationChannel()
                                    ?.importance != NotificationManager.IMPORTANCE_NONE)
                        binding.layout2.visibility = if (enabled) View.GONE else View.VISIBLE
                        // Reads the banner's visibility set just above.
                        SectorUtils.setGoneIf(binding.layout3, SectorUtils.isGone(binding.layout2))
                        val channels = notificationsSettingsState.channels
                        SectorUtils.setGoneIf(binding.layout1, channels.any { it.channel == NotificationsChannelModel.Email })
                        // Push binds to listView2 and Email to listView; a repeated channel replaces the earlier adapter.
                        for (setting in channels) {
                            val adapter = NotificationChannelAdapter(receiver, setting, receiver.translationService)
                            when (setting.channel) {
                                NotificationsChannelModel.Push -> binding.listView2.adapter = adapter
                                NotificationsChannelModel.Email -> binding.listView.adapter = adapter
                            }
                        }
                    }
                }
            }
            Unit
        }
    }
}
