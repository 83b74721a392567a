package app.actions2

import com.selvozo.domain.history.model.HistoryEventModel
import com.selvozo.models.history.EventDto

/**
 * Maps history events from the API to the domain records the history screens show.
 */
object HistoryRecordMapper {

    fun toRecordModels(events: List<EventDto>): List<HistoryEventModel> = events.map {
        HistoryEventModel(
            eventType = it.eventType,
            user = it.user,
            channel = it.channel,
            lockName = it.lockName,
            time = it.time,
            userTranslationKey = it.userTranslationKey ?: "",
        )
    }
}
