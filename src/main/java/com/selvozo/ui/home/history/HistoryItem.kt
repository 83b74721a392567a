/*
 * Builds one history timeline row for a single event. It inflates its layout into itself and fills
 * in the icon, the action text, the user/channel text and the time. The connector lines above and
 * below the icon are made invisible when the caller says there is no neighbouring row. This lets
 * consecutive rows draw one unbroken line. Event types map to translated labels, and the second
 * text line is hidden when it comes out empty.
 */
package com.selvozo.ui.home.history

import android.content.Context
import android.view.LayoutInflater
import com.selvozo.R
import com.selvozo.common.hide
import com.selvozo.common.setInvisible
import com.selvozo.databinding.HistoryEventItemBinding
import com.selvozo.extensions.iconId
import com.selvozo.models.Event
import com.selvozo.ui.controls.ItemBase

class HistoryItem(context: Context, e: Event, borderAbove: Boolean = true, borderBelow: Boolean = true) :
    ItemBase(context) {

    private var binding: HistoryEventItemBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = HistoryEventItemBinding.inflate(inflater, this, true)

        val icon = iconId(e)
        binding.icon.setImageResource(icon)
        binding.upperLine.setInvisible(!borderAbove)
        binding.lowerLine.setInvisible(!borderBelow)
        binding.text1.text = actionText(e)
        binding.text2.text = userAndChannelText(e)
        // userAndChannelText returns "" for power events, or when neither user nor channel is set,
        // so the row then shows only one text line.
        if (binding.text2.text.isEmpty())
            binding.text2.hide()
        binding.time.text = dates.time(e.time)
    }

    private fun actionText(event: Event): String {
        var action = event.eventType
        // Unknown event types fall back to the raw eventType string. The three lock events append
        // lockName after the translated verb.
        action = when (event.eventType) {
            "armed" -> translationService.translate(R.string.fully_armed)
            "partialarmed" -> translationService.translate(R.string.home_mode)
            "armedannex" -> translationService.translate(R.string.armed_annex)
            "disarmed" -> translationService.translate(R.string.disarmed)
            "disarmedannex" -> translationService.translate(R.string.disarmed_annex)
            "lock" -> translationService.translate(R.string.locked) + " " + event.lockName
            "unlock" -> translationService.translate(R.string.unlocked) + " " + event.lockName
            "lock_failed" -> translationService.translate(R.string.lock_failed) + " " + event.lockName
            "mains" -> translationService.translate(R.string.power_failure)
            "mainsrestore" -> translationService.translate(R.string.power_restore)
            "battery_low" -> translationService.translate(R.string.battery_low)
            "battery_restored" -> translationService.translate(R.string.battery_restored)
            "internet_lost" -> translationService.translate(R.string.history_event_internet_lost)
            "internet_restored" -> translationService.translate(R.string.history_event_internet_restored)

            else -> event.eventType
        }

        return action
    }

    private fun userAndChannelText(event: Event): String {
        // Power failure and restore carry no user or channel line.
        if (event.eventType == "mains" || event.eventType == "mainsrestore")
            return ""

        // The prefix is only built when a channel exists. It is the translated "from" word,
        // trimmed and lowercased so it can sit mid-sentence.
        val from = if (event.channel.isNullOrBlank()) "" else translationService.translate(R.string.from).trim().toLowerCase()

        // Three-letter channel codes are shown in parentheses when there is no "from" prefix
        val channel = if (event.channel.length == 3 && from.isBlank())
            "(" + event.channel.capitalize() + ")"
        else
            event.channel

        // Example with user X and channel "app": a non-blank prefix gives "X from app". A blank
        // prefix wraps the three-letter code, giving "X (App)".
        return when {
            !event.user.isNullOrBlank() && !channel.isNullOrBlank() ->
                if (from.isBlank())
                    "${event.user} $channel"
                    else "${event.user} $from $channel"
            // With no user, the prefix leads the sentence and is capitalised again, for example
            // "From app".
            event.user.isNullOrBlank() && !channel.isNullOrBlank() ->
                if (from.isBlank())
                    channel
                else
                    "${from.capitalize()} $channel"
            // Only the user is known, so it is shown alone.
            channel.isNullOrBlank() && !event.user.isNullOrBlank() -> "${event.user}"
            else -> ""
        }
    }
}
