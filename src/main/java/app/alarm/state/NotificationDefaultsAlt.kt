package app.alarm.state

import com.selvozo.data.dto.settings.ChannelSettingDto
import com.selvozo.data.dto.settings.EventSettingDto
import com.selvozo.models.Contact

/**
 * Default notification channel settings and contacts for the demo system.
 */
internal object NotificationDefaultsAlt {

    /**
     * Push and email offer the same three event types. Arm/disarm and power start enabled and lock
     * starts disabled. Each channel has its own list, so changing one leaves the other as it is.
     */
    var channelSettings = listOf(
        ChannelSettingDto(
            channelName = "push",
            headerId = "notification_push_header",
            availableEventTypes = listOf(
                EventSettingDto(eventId = "home.event.type.local", titleId = "notification_event_arm_disarm", isEnabled = true),
                EventSettingDto(eventId = "home.event.type.mains",  titleId = "notification_event_power",     isEnabled = true),
                EventSettingDto(eventId = "home.event.type.ddl",    titleId = "notification_event_lock",      isEnabled = false),
            ),
        ),
        ChannelSettingDto(
            channelName = "email",
            headerId = "notification_email_header",
            availableEventTypes = listOf(
                EventSettingDto(eventId = "home.event.type.local", titleId = "notification_event_arm_disarm", isEnabled = true),
                EventSettingDto(eventId = "home.event.type.mains",  titleId = "notification_event_power",     isEnabled = true),
                EventSettingDto(eventId = "home.event.type.ddl",    titleId = "notification_event_lock",      isEnabled = false),
            ),
        ),
    )

    /**
     * An ArrayList, so contacts can be edited in place as well as reassigned. The type values are
     * used as they stand; two contacts share type 0.
     */
    var contacts = ArrayList<Contact>().apply {
        add(Contact().apply { firstName = "John"; lastName = "Doe";       type = 0 })
        add(Contact().apply { firstName = "John"; lastName = "Jr. Doe";   type = 0 })
        add(Contact().apply { firstName = "Jill"; lastName = "Robbins";   type = 1 })
        add(Contact().apply { firstName = "Fay";  lastName = "Carpenter"; type = 2 })
    }

    val emptyList = listOf<ChannelSettingDto>()
}
