/*
 * Declares a Retrofit service with two suspending GET calls that return ApiResult wrappers. One
 * fetches a panel's whole event list, and the other fetches one page of that panel's logs by page
 * size and page number.
 */
package com.selvozo.crow.history.data.network

import com.selvozo.crow.history.data.model.EventDto
import com.selvozo.crow.history.data.model.HistoryPageDto
import com.selvozo.models.error.ApiError
import result.Result as ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface HistoryNetworkDataSource {

    @GET("/api/Panel/GetLogs")
    suspend fun getHistory(@Query("panelId") panelId: String): ApiResult<ApiError, List<EventDto>>

    /**
     * Paged variant: a page arrives as a HistoryPageDto instead of a bare list.
     */
    @GET("/api/v2/panel/logs")
    suspend fun getHistoryPage(
        @Query("panelId") panelId: String,
        @Query("PageSize") pageSize: Int,
        @Query("PageNumber") pageNumber: Int
    ): ApiResult<ApiError, HistoryPageDto>
}
