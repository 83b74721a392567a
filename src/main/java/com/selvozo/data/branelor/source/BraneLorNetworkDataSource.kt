/*
 * Declares the panel communications endpoints for Retrofit while satisfying
 * CommunicationsDataSource. A GET lists one panel's communications, and a POST sends the ids to
 * dismiss as a JSON body; both return a Result carrying ApiError.
 */
package com.selvozo.data.branelor.source

import app.communications.CommunicationsDataSource
import com.selvozo.data.branelor.dto.CommunicationsDto
import com.selvozo.data.branelor.dto.DismissCommunicationDto
import com.selvozo.models.error.ApiError
import result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BraneLorNetworkDataSource : CommunicationsDataSource {
    /**
     * A null featureFlags or vendor is left out of the query, and encoded = true sends the values
     * as given, without further URL-encoding.
     */
    @GET("/api/notifications/panels/{panelId}/communications")
    override suspend fun getCommunications(
        @Path("panelId") panelId: String,
        @Query(
            value = "ff",
            encoded = true
        ) featureFlags: String?,
        @Query(
            value = "vendor",
            encoded = true
        ) vendor: String?
    ): Result<ApiError, List<CommunicationsDto>>

    @POST("/api/notifications/panels/{panelId}/communications/dismiss")
    override suspend fun setCommunicationDismissed(
        @Path("panelId") panelId: String,
        @Body ids: DismissCommunicationDto
    ): Result<ApiError, Unit>
}
