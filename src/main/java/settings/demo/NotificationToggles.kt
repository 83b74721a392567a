package settings.demo

import app.alarm.state.NotificationDefaults
import app.alarm.state.NotificationDefaultsAlt
import com.selvozo.data.dto.settings.ChannelSettingDto
import com.selvozo.data.dto.settings.ToggleEventSettingDto

/** The channel settings with the requested event of the requested channel switched as asked. */
private fun List<ChannelSettingDto>.toggled(request: ToggleEventSettingDto): List<ChannelSettingDto> =
    map { channel ->
        if (channel.channel != request.channel) {
            channel
        } else {
            channel.copy(events = channel.events.map { event ->
                if (event.eventType == request.eventType) event.copy(enabled = request.enabled) else event
            })
        }
    }

/** Applies a notification toggle to the first demo panel's settings. */
internal fun NotificationDefaults.toggle(request: ToggleEventSettingDto) {
    channelSettings = channelSettings.toggled(request)
}

/** Applies a notification toggle to the second demo panel's settings. */
internal fun NotificationDefaultsAlt.toggle(request: ToggleEventSettingDto) {
    channelSettings = channelSettings.toggled(request)
}
