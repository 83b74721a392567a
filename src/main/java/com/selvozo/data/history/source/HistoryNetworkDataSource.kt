/*
 * Binds HistoryDataSource to two log endpoints. One returns all events of a panel as a single
 * list, and the other returns one HistoryPageDto chosen by page size and page number.
 */
package com.selvozo.data.history.source

import com.selvozo.models.error.ApiError
import com.selvozo.models.history.EventDto
import com.selvozo.models.history.HistoryPageDto
import app.history.source.HistoryDataSource
import result.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface HistoryNetworkDataSource : HistoryDataSource {

    @GET("/api/Panel/GetLogs")
    override suspend fun getHistory(
        @Query("panelId") panelId: String
    ): Result<ApiError, List<EventDto>>

    /**
     * The query names PageSize and PageNumber are sent with capitals exactly as written, while
     * panelId stays lower-case.
     */
    @GET("/api/v2/panel/logs")
    override suspend fun getHistoryPage(
        @Query("panelId") panelId: String,
        @Query("PageSize") pageSize: Int,
        @Query("PageNumber") pageNumber: Int
    ): Result<ApiError, HistoryPageDto>
}
