/*
 * Retrofit binding for LegacyHistoryApi. It fetches a panel's event log from /api/Panel/GetLogs,
 * with panelId as a query parameter, as a list of Event.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import bb.LegacyHistoryApi
import com.selvozo.models.Event
import com.selvozo.models.error.ApiError
import retrofit2.http.GET
import retrofit2.http.Query

interface LegacyHistoryNetworkDataSource : LegacyHistoryApi {
    @GET("/api/Panel/GetLogs")
    override suspend fun getHistory(
        @Query("panelId") panelId: String
    ): ApiResult<ApiError, List<Event>>
}
