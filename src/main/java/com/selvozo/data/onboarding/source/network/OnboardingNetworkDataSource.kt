/*
 * Binds each onboarding step of a panel to a Retrofit endpoint under
 * /api/onboarding/panels/{panelId}/steps, with the panel id substituted into the path. Each store
 * call POSTs a step-specific DTO as the request body and returns Result<ApiError, Unit>, while the
 * two GET calls return the steps or contacts DTO. All methods except getOnboardingContacts
 * override OnboardingApi, so callers can reach them through that interface. The interface is
 * internal, so only its own module sees these Retrofit annotations.
 */
package com.selvozo.data.onboarding.source.network

import com.selvozo.data.onboarding.dto.BuildingCodeDto
import com.selvozo.data.onboarding.dto.CommunityCodeDto
import com.selvozo.data.onboarding.dto.ContactsDto
import com.selvozo.data.onboarding.dto.DirectionsRequestDto
import com.selvozo.data.onboarding.dto.KeyBoxDto
import com.selvozo.data.onboarding.dto.LocationRequestDto
import com.selvozo.data.onboarding.dto.SmartLockDto
import com.selvozo.data.onboarding.dto.StepsResponseDto
import com.selvozo.data.onboarding.dto.StorePetsDto
import com.selvozo.data.onboarding.dto.ValneRenRequestDto
import com.selvozo.models.error.ApiError
import onboarding.OnboardingApi
import result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface OnboardingNetworkDataSource: OnboardingApi
{
    // Every path starts with a slash, so Retrofit resolves it against the host root and drops any
    // path segment in the base URL.
    @POST("/api/onboarding/panels/{panelId}/steps/building")
    override suspend fun storeOnboardingBuildingCode(@Path("panelId") panelId: String,
                                                     @Body buildingCodeDto: BuildingCodeDto
    ): Result<ApiError,Unit>

    // The community code step is posted to the gate path, not to a path named after communities.
    @POST("/api/onboarding/panels/{panelId}/steps/gate")
    override suspend fun storeOnboardingCommunityCode(@Path("panelId") panelId: String,
                                                      @Body communityCodeDto: CommunityCodeDto
    ): Result<ApiError,Unit>

    @POST("/api/onboarding/panels/{panelId}/steps/keybox")
    override suspend fun storeOnboardingKeyBox(@Path("panelId") panelId: String,
                                               @Body keyBoxDto: KeyBoxDto
    ): Result<ApiError,Unit>

    @POST("/api/onboarding/panels/{panelId}/steps/smartlock")
    override suspend fun storeOnboardingSmartLock(@Path("panelId") panelId: String,
                                                  @Body smartLockDto: SmartLockDto
    ): Result<ApiError,Unit>

    @POST("/api/onboarding/panels/{panelId}/steps/pets")
    override suspend fun storeOnboardingPets(@Path("panelId") panelId: String,
                                             @Body storePetsDto: StorePetsDto
    ): Result<ApiError,Unit>

    @POST("/api/onboarding/panels/{panelId}/steps/directions")
    override suspend fun storeOnboardingDirections(@Path("panelId") panelId: String,
                                                   @Body additionalCommentRequestDto: DirectionsRequestDto
    ): Result<ApiError,Unit>

    @POST("/api/onboarding/panels/{panelId}/steps/contacts")
    override suspend fun setOnboardingContacts(@Path("panelId") panelId: String,
                                               @Body contacts: ContactsDto
    ): Result<ApiError,Unit>

    // Not an override, so this read is only callable through this interface type and not through
    // OnboardingApi.
    @GET("/api/onboarding/panels/{panelId}/steps/contacts")
    suspend fun getOnboardingContacts(@Path("panelId") panelId: String): Result<ApiError,ContactsDto>

    // Fuse box and water valve share LocationRequestDto, so only the path segment tells the server
    // which location is being stored.
    @POST("/api/onboarding/panels/{panelId}/steps/fusebox")
    override suspend fun storeOnboardingFuseBoxLocation(@Path("panelId") panelId: String,
                                                        @Body fuseRequestDto: LocationRequestDto
    ): Result<ApiError, Unit>

    @POST("/api/onboarding/panels/{panelId}/steps/watervalve")
    override suspend fun storeOnboardingWaterValveLocation(@Path("panelId") panelId: String,
                                                           @Body waterValveRequestDto: LocationRequestDto
    ): Result<ApiError, Unit>

    // Reads the panel's onboarding steps in one call, returning the server's StepsResponseDto.
    @GET("/api/onboarding/panels/{panelId}/steps")
    override suspend fun getOnboardingSteps(@Path("panelId") panelId: String): Result<ApiError,StepsResponseDto>

    // Completion posts no body, so the panel id in the path alone identifies what is finished.
    @POST("/api/onboarding/panels/{panelId}/steps/complete")
    override suspend fun setOnboardingComplete(@Path("panelId") panelId: String): Result<ApiError,Unit>

    // The DTO's Json annotations rename its fields to alarmCenterVerificationWord and
    // customerVerificationWord in the request body.
    @POST("/api/onboarding/panels/{panelId}/steps/valneren")
    override suspend fun storeOnboardingValneRen(@Path("panelId") panelId: String,
                                                         @Body valneRen: ValneRenRequestDto
    ): Result<ApiError,Unit>
}
