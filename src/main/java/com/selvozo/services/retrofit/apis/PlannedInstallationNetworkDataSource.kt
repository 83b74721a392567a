/*
 * Binds PlannedInstallationApi to settings endpoints. Two calls read installation time slots and
 * property contacts for a panel, and two write a booking or a contact. Three paths have no leading
 * slash, so Retrofit resolves them against the base URL's path. /api/Settings/GetPropertyContacts
 * starts from the host root and ignores the base URL's path.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import bb.PlannedInstallationApi
import com.selvozo.data.dto.plannedinstallation.PropertyContactEntity
import com.selvozo.data.dto.plannedinstallation.PropertyContactRequest
import com.selvozo.data.dto.plannedinstallation.TimeSlotBookRequest
import com.selvozo.data.dto.plannedinstallation.TimeSlotEntity
import com.selvozo.models.error.ApiError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PlannedInstallationNetworkDataSource : PlannedInstallationApi {
    /**
     * This relative path ends up under whatever path segment the base URL ends with.
     */
    @GET("Settings/GetAvailableTimeSlots")
    override suspend fun installationTimeSlots( @Query("panelId") panelId: String):
        ApiResult<ApiError, List<TimeSlotEntity>>

    /**
     * Sends panelId in the query string and the chosen TimeSlotBookRequest as the body.
     */
    @POST("Settings/BookInstallation")
    override suspend fun bookInstallation(
        @Query("panelId") panelId: String,
        @Body timeSlot: TimeSlotBookRequest
    ): ApiResult<ApiError, Unit>

    @GET("/api/Settings/GetPropertyContacts")
    override suspend fun propertyContacts(@Query("panelId") panelId: String):
        ApiResult<ApiError, List<PropertyContactEntity>>

    /**
     * The contact request carries no separate panelId parameter, so any panel reference must be
     * inside PropertyContactRequest.
     */
    @POST("Settings/SetPropertyContact")
    override suspend fun setPropertyContact(@Body contactParameters: PropertyContactRequest):
        ApiResult<ApiError, Unit>
}
