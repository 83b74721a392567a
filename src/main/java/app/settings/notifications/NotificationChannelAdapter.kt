/*
 * Binds each row of a channel's notification settings. The row text comes from the event type's
 * key through StringProvider, and the slider starts at the event's enabled state.
 */
package app.settings.notifications

import android.view.View
import android.widget.TextView
import app.ui.common.ItemArrayAdapter
import com.selvozo.domain.settings.model.NotificationsEventModel
import com.selvozo.domain.settings.model.NotificationsSettingModel
import com.selvozo.tc.R
import com.selvozo.tc.ui.controls.Slider
import com.selvozo.tc.ui.settings.notifications.NotificationsFragment
import localization.StringProvider
import notifications.settings.NotificationToggleListener

/**
 * One row per event of the channel: the event's translated name and a slider whose change is sent
 * for this channel by [NotificationToggleListener].
 */
class NotificationChannelAdapter(
    @JvmField val fragment: NotificationsFragment,
    @JvmField val setting: NotificationsSettingModel,
    private val translationService: StringProvider
) : ItemArrayAdapter<NotificationsEventModel>(R.layout.settings_notifications_item, fragment.requireContext(), setting.events) {
    override fun bindItem(view: View, item: NotificationsEventModel) {
        // The !! fails the bind if the row layout lacks text1.
        view.findViewById<TextView>(R.id.text1)!!.text = translationService.getStringByKey(item.eventType.type)
        view.findViewById<Slider>(R.id.slider)!!.run {
            setState(item.isEnabled)
            // Each bind sets a fresh listener tied to the event now in this row, so a reused row
            // does not report for its old event.
            setOnStateChangeListener(NotificationToggleListener(this@NotificationChannelAdapter, this, item))
        }
    }
}
