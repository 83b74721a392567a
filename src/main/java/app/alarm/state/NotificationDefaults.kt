/*
 * Holds the demo's notification settings: two channels, push and email, each with the same three
 * event types, plus four contacts. channelSettings and contacts are var, so other code can replace
 * them, and contacts is an ArrayList that can also be changed in place.
 */
package app.alarm.state

import com.selvozo.data.dto.settings.ChannelSettingDto
import com.selvozo.data.dto.settings.EventSettingDto
import com.selvozo.models.Contact

/**
 * Default notification channel settings and contacts for the demo system.
 */
internal object NotificationDefaults {

    /**
     * The two channels list the same three event types in the same order, with home.event.type.ddl
     * off and the other two on. Each channel has its own list, so replacing one channel's events
     * leaves the other as it is.
     */
    var channelSettings = listOf(
        ChannelSettingDto(
            channel = "push",
            translationKey = "notification_push_header",
            events = listOf(
                EventSettingDto(eventType = "home.event.type.local", translationKey = "notification_event_arm_disarm", enabled = true),
                EventSettingDto(eventType = "home.event.type.mains",  translationKey = "notification_event_power",     enabled = true),
                EventSettingDto(eventType = "home.event.type.ddl",    translationKey = "notification_event_lock",      enabled = false),
            ),
        ),
        ChannelSettingDto(
            channel = "email",
            translationKey = "notification_email_header",
            events = listOf(
                EventSettingDto(eventType = "home.event.type.local", translationKey = "notification_event_arm_disarm", enabled = true),
                EventSettingDto(eventType = "home.event.type.mains",  translationKey = "notification_event_power",     enabled = true),
                EventSettingDto(eventType = "home.event.type.ddl",    translationKey = "notification_event_lock",      enabled = false),
            ),
        ),
    )

    /**
     * Each Contact is made with its no-argument constructor and then filled through apply. type
     * takes the values 0, 1 and 2 here, and both John entries share type 0.
     */
    var contacts = ArrayList<Contact>().apply {
        add(Contact().apply { firstName = "John"; lastName = "Doe";       type = 0 })
        add(Contact().apply { firstName = "John"; lastName = "Jr. Doe";   type = 0 })
        add(Contact().apply { firstName = "Jill"; lastName = "Robbins";   type = 1 })
        add(Contact().apply { firstName = "Fay";  lastName = "Carpenter"; type = 2 })
    }

    /**
     * An empty, read-only list of channel settings, independent of channelSettings.
     */
    val emptyList = listOf<ChannelSettingDto>()
}
