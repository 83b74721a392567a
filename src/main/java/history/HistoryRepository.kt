/*
 * Serves event history from the in-memory EventHistory and AnnexEventHistory lists, either as the
 * full sorted list or as fixed pages of 40. Both getHistory and getHistoryPage go through
 * loadEvents, which picks the source and comparator by panel id and copies each event into a new
 * EventDto. Both methods always return Success.
 */
package history

import app.alarm.state.AnnexEventHistory
import app.alarm.state.EventHistory
import app.alarm.state.EventTimeComparator
import app.alarm.state.EventTimeComparatorAlt
import com.selvozo.models.error.ApiError
import com.selvozo.models.history.EventDto
import com.selvozo.models.history.HistoryPageDto
import app.history.source.HistoryDataSource
import result.Result

class HistoryRepository : HistoryDataSource {

    companion object {
        /** Load all events sorted according to [panelId]. Shared by both list & paged flows. */
        @JvmStatic
        fun loadEvents(panelId: String): ArrayList<EventDto> {
            // Panel "1" and any unrecognised id read EventHistory sorted by EventTimeComparator;
            // only "2" reads AnnexEventHistory sorted by EventTimeComparatorAlt.
            val events = when (panelId) {
                "1" -> EventHistory.events.sortedWith(EventTimeComparator())
                "2" -> AnnexEventHistory.events.sortedWith(EventTimeComparatorAlt())
                else -> EventHistory.events.sortedWith(EventTimeComparator())
            }

            // The list is presized to the event count, and a null userTranslationKey becomes an
            // empty string so every EventDto gets a non-null key.
            return events.mapTo(ArrayList<EventDto>(events.size)) {
                EventDto(
                    eventType           = it.eventType,
                    user                = it.user,
                    channel             = it.channel,
                    lockName            = it.lockName,
                    time                = it.time,
                    userTranslationKey  = it.userTranslationKey ?: ""
                )
            }
        }
    }

    /* ---------- ALL EVENTS ---------- */
    override suspend fun getHistory(panelId: String): Result<ApiError, List<EventDto>> {
        // The list is built anew on each call, so callers never share it.
        val list = loadEvents(panelId)
        return Result.Success(list)
    }

    /* ---------- PAGED EVENTS ---------- */
    // Pages always hold 40 events; [pageSize] is not used.
    override suspend fun getHistoryPage(
        panelId: String,
        pageSize: Int,
        page: Int
    ): Result<ApiError, HistoryPageDto> {

        val all      = loadEvents(panelId)
        // Pages are 1-based: page 1 starts at index 0 and page 2 at index 40.
        val start    = (page - 1) * 40
        val end      = minOf(start + 40, all.size)
        // A page past the end gives an empty slice while the totals still describe the whole list;
        // with 95 events, page 4 has start 120, which is at least 95, so records is empty.
        val slice    = if (start >= all.size) emptyList() else all.subList(start, end)

        // With 95 events, page 3 holds events 80..94, and totalPages is (95 + 39) / 40 = 3.
        return Result.Success(
            HistoryPageDto(
                records    = slice,
                totalRecords = all.size,
                totalPages = (all.size + 39) / 40,
                pageSize   = 40
            )
        )
    }
}
