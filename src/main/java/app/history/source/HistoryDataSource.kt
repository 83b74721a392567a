package app.history.source

import com.selvozo.models.error.ApiError
import com.selvozo.models.history.EventDto
import com.selvozo.models.history.HistoryPageDto
import result.Result

/**
 * The panel's event history: the whole log, or one page of it. Retrofit implements it through
 * com.selvozo.data.history.source.HistoryNetworkDataSource.
 */
interface HistoryDataSource {
    suspend fun getHistory(accountId: String): Result<ApiError, List<EventDto>>

    suspend fun getHistoryPage(accountId: String, pageSize: Int, pageNumber: Int): Result<ApiError, HistoryPageDto>
}
