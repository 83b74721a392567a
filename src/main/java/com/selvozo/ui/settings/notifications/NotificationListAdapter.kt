/*
 * Lists the event settings of one notification channel. Each row shows the translated event name
 * and a slider set to the event's enabled state. Slider changes go to the fragment's sliderClicked
 * together with the channel and the event. A channel whose events are null produces an empty list.
 */
package com.selvozo.ui.settings.notifications

import android.view.View
import android.widget.TextView
import com.selvozo.R
import com.selvozo.models.ChannelSetting
import com.selvozo.models.EventSetting
import com.selvozo.services.TranslationService
import com.selvozo.ui.controls.RoundedListAdapter
import com.selvozo.ui.controls.Slider

internal class NotificationListAdapter(
    private val activity: NotificationsFragment,
    private val channel: ChannelSetting,
    private val translationService: TranslationService
) :
    RoundedListAdapter<EventSetting>(activity.requireContext(),
        R.layout.settings_notifications_item,
        channel.events ?: emptyList()) {
    override fun setValues(view: View, item: EventSetting) {
        val eventTranslationKey = item.translationKey
        // An event with no translation key gets neither its text nor its slider set.
        if (eventTranslationKey != null) {
            view.findViewById<TextView>(R.id.text1).text = translationService.translate(eventTranslationKey)

            view.findViewById<Slider>(R.id.slider).run {
                state = item.enabled
                // The listener is attached after the state is assigned, so that assignment is not
                // reported through this row's new listener.
                setOnStateChangeListener {
                    activity.sliderClicked(this, channel, item, it)
                }
            }
        }
    }
}
