/*
 * Declares the installation calls of InstallationApi as Retrofit HTTP endpoints: listing available
 * time slots, booking one, setting a property contact and listing property contacts for a panel.
 * Each suspend override carries only its HTTP annotations, with panelId sent as a query parameter
 * and request objects sent as the serialized body. Three paths are relative to the base URL, while
 * the leading slash on propertyContacts resolves it from the host root.
 */
package com.selvozo.data.planned.source

import com.selvozo.data.dto.plannedinstallation.PropertyContactRequest
import com.selvozo.data.planned.dto.PropertyContactDto
import com.selvozo.data.planned.dto.TimeSlotBookRequestDto
import com.selvozo.models.TimeSlotDto
import com.selvozo.models.error.ApiError
import installation.InstallationApi
import result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PlannedInstallationNetworkDataSource : InstallationApi {

    @GET("Settings/GetAvailableTimeSlots")
    override suspend fun installationTimeSlots(@Query("panelId") panelId: String):
            Result<ApiError, List<TimeSlotDto>>

    @POST("Settings/BookInstallation")
    override suspend fun bookInstallation(
        @Query("panelId") panelId: String,
        @Body timeSlot: TimeSlotBookRequestDto
    ): Result<ApiError, Unit>

    @POST("Settings/SetPropertyContact")
    override suspend fun setPropertyContact(@Body contactParameters: PropertyContactRequest): Result<ApiError, Unit>

    @GET("/api/Settings/GetPropertyContacts")
    override suspend fun propertyContacts(
        @Query("panelId") panelId: String,
    ): Result<ApiError, List<PropertyContactDto>>

}
