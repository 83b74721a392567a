/*
 * Builds one row of the history list for a single event. The event type string selects an icon and
 * a headline. A second line names who triggered the event and through which channel, and the time
 * of day is shown last. Up and down arrows are hidden unless the row has a neighbour within its
 * group. All content is set once in init from the constructor arguments, so showing a different
 * event needs a new view.
 */
package tc.history

import android.content.Context
import android.view.LayoutInflater
import app.datetime.LocalDateFormatter
import app.ui.common.TranslatedLayout
import app.settings.temperature.gone
import app.settings.temperature.invisibleIf
import java.util.Locale
import com.selvozo.domain.history.model.HistoryEventModel
import com.selvozo.tc.R
import com.selvozo.tc.databinding.HistoryEventBinding

class HistoryEventView(
    context: Context,
    event: HistoryEventModel,
    hasPrevious: Boolean,
    hasNext: Boolean,
) : TranslatedLayout(context) {
    /**
     * The binding is inflated with attach set to true, so its root becomes a child of this layout.
     */
    private val binding = HistoryEventBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Keyed by lowercased channel values. The "app/web" label is a fixed literal rather than a
     * translated string. Any channel missing from this map produces an empty source label below.
     */
    private val translations = mapOf(
        "local" to getTranslatedString(R.string.local),
        "keypad" to getTranslatedString(R.string.keypad),
        "code" to getTranslatedString(R.string.code),
        "app" to getTranslatedString(R.string.app),
        "web" to getTranslatedString(R.string.web),
        "app/web" to "App/Web",
        "auto" to getTranslatedString(R.string.auto),
        "kpd_user_channel" to getTranslatedString(R.string.keypad_user_channel),
        "unknown_user_channel" to getTranslatedString(R.string.unknown_user_channel),
        "unknown" to getTranslatedString(R.string.unknown),
    )

    init {
        // Several types share an icon, for example "mains" and "internet_lost". "output_activated"
        // and "output_deactivated" have text branches but no icon branch, so they fall to the
        // generic alarm icon.
        binding.historyActionIcon.setImageResource(
            when (event.eventType) {
                "mainsrestore" -> R.drawable.ic_icon_small_connection_restored
                "battery_restored" -> R.drawable.ic_battery_restored
                "disarmedannex" -> R.drawable.ic_disarmed
                "internet_restored" -> R.drawable.ic_icon_small_connection_restored
                "unlock" -> R.drawable.ic_lock_unlocked
                "lock_failed" -> R.drawable.ic_lock_failed
                "lock" -> R.drawable.ic_lock_locked
                "armed" -> R.drawable.ic_fully_armed
                "mains" -> R.drawable.ic_icon_small_connection_lost
                "disarmed" -> R.drawable.ic_disarmed
                "partialarmed" -> R.drawable.ic_partially_armed
                "internet_lost" -> R.drawable.ic_icon_small_connection_lost
                "mains_restored" -> R.drawable.ic_icon_small_connection_restored
                "armedannex" -> R.drawable.ic_fully_armed
                "battery_low" -> R.drawable.ic_battery_low
                else -> R.drawable.ic_icon_small_generic_alarm
            }
        )

        // The first row of a group has no up arrow and the last has no down arrow. A group with
        // one event shows neither arrow.
        binding.arrowUp.invisibleIf(!hasPrevious)

        binding.arrowDown.invisibleIf(!hasNext)

        // Lock events append the lock name after the label, so a lock named Door reads as the
        // locked label followed by " Door". Unrecognised types show the raw type string.
        binding.historyActionText.text = when (event.eventType) {
            "mainsrestore" -> getTranslatedString(R.string.mains_restored)
            "battery_restored" -> getTranslatedString(R.string.battery_restored)
            "disarmedannex" -> getTranslatedString(R.string.disarmed_annex)
            "internet_restored" -> getTranslatedString(R.string.internet_restored)
            "unlock" -> "${getTranslatedString(R.string.unlocked)} ${event.lockName}"
            "lock_failed" -> "${getTranslatedString(R.string.lock_failed)} ${event.lockName}"
            "lock" -> "${getTranslatedString(R.string.locked)} ${event.lockName}"
            "armed" -> getTranslatedString(R.string.fully_armed)
            "mains" -> getTranslatedString(R.string.mains_lost)
            "disarmed" -> getTranslatedString(R.string.disarmed)
            "partialarmed" -> getTranslatedString(R.string.partially_armed)
            "output_activated" -> getTranslatedString(R.string.output_activated)
            "internet_lost" -> getTranslatedString(R.string.internet_lost)
            "mains_restored" -> getTranslatedString(R.string.mains_restored)
            "output_deactivated" -> getTranslatedString(R.string.output_deactivated)
            "armedannex" -> getTranslatedString(R.string.armed_annex)
            "battery_low" -> getTranslatedString(R.string.battery_low)
            else -> event.eventType
        }

        val eventType = binding.historyActionType
        // Mains events never get an actor line. Every other type builds a line from the user and
        // channel.
        eventType.text = if(!listOf("mains", "mainsrestore", "mains_restored").contains(event.eventType)) {
            val channel = when {
                // Holds the trimmed, lowercased "via" word, which is used only as a connector. It
                // is empty when the event has no channel.
                event.channel.isBlank() -> ""
                else -> getTranslatedString(stringId = R.string.via).trim().lowercase()
            }
            // The lookup is case-insensitive, so "Keypad" matches "keypad". A blank channel looks
            // up "" and gets an empty source.
            val sourceType = translations[event.channel.lowercase()] ?: ""
            val userTranslationKey = event.userTranslationKey
            // A non-empty translation key takes priority over the raw user field.
            val name = when {
                userTranslationKey.isNullOrEmpty() -> event.user
                else -> translationService.getStringByName(
                    key = userTranslationKey
                )
            }
            when {
                // This gives "name via source". A blank event channel always yields an empty
                // sourceType, so the inner blank-channel case is reached only when the translated
                // "via" word itself is blank.
                !name.isBlank() && !sourceType.isBlank() -> {
                    when {
                        channel.isBlank() -> "$name $sourceType"
                        else -> "$name $channel $sourceType"
                    }
                }
                // With no name, the via word is capitalised with the default locale, giving "Via"
                // followed by the source label.
                name.isBlank() && !sourceType.isBlank() -> {
                    when {
                        channel.isBlank() -> sourceType
                        else -> "${
                            channel.replaceFirstChar { it.titlecase(Locale.getDefault()) }
                        } $sourceType"
                    }
                }
                // A name with an unmapped channel shows just the name, and the connector is
                // dropped.
                sourceType.isBlank() && !name.isBlank() -> name
                else -> ""
            }
        }
        else {
            ""
        }

        // Hides the line for mains events and for events that have neither a name nor a known
        // source.
        if (eventType.text.isEmpty()) {
            eventType.gone()
        }

        // Only the time of day is shown here, because the adapter's group header supplies the
        // date.
        val dates = LocalDateFormatter
        binding.historyTime.text = dates.formatTimeOfDay(
            dateTime = event.time
        )
    }
}
