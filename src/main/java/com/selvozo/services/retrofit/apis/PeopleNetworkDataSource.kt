/*
 * Binds PeopleApi to person endpoints. Most of them are scoped by both panelId and personId in the
 * path, so one person can hold separate access on different panels. Reads use GET, partial updates
 * to access or name use PATCH, and deletions are POSTs to a path ending in delete that carries a
 * body. Calls under /api/persons/me act on the current person and need no identifiers.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import bb.PeopleApi
import com.selvozo.data.dto.people.AccessDto
import com.selvozo.data.dto.people.AddPermanentUserDto
import com.selvozo.data.dto.people.ChangeAccessDto
import com.selvozo.data.dto.people.ChangeNameDto
import com.selvozo.data.dto.people.ChangePinDto
import com.selvozo.data.dto.people.DeleteAccountRequestDto
import com.selvozo.data.dto.people.DeletePermanentUserDto
import com.selvozo.data.dto.people.PersonDto
import com.selvozo.data.dto.people.PersonExtendedDto
import com.selvozo.data.dto.people.PersonMeDto
import com.selvozo.models.error.ApiError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface PeopleNetworkDataSource : PeopleApi {
    // User api:s
    @GET("/api/persons/panels/{panelId}")
    override suspend fun getPersons(@Path("panelId") panelId: String): ApiResult<ApiError, List<PersonExtendedDto>>

    /**
     * Posts the new user's details to the panel path and returns the created PersonExtendedDto.
     */
    @POST("/api/persons/panels/{panelId}")
    override suspend fun createPerson(
        @Path("panelId") panelId: String,
        @Body access: AddPermanentUserDto
    ): ApiResult<ApiError, PersonExtendedDto>

    /**
     * Retrofit binds path values by name, so the argument order, panelId then personId, does not
     * have to follow their order in the path.
     */
    @POST("/api/persons/{personId}/panels/{panelId}/delete")
    override suspend fun deletePerson(
        @Path("panelId") panelId: String,
        @Path("personId") personId: String,
        @Body deletePermanentUserDto: DeletePermanentUserDto
    ): ApiResult<ApiError, Unit>

    /**
     * PATCH updates only the access on one panel and returns the resulting AccessDto.
     */
    @PATCH("/api/persons/{personId}/panels/{panelId}")
    override suspend fun changeAccess(
        @Path("panelId") panelId: String,
        @Path("personId") personId: String,
        @Body access: ChangeAccessDto
    ): ApiResult<ApiError, AccessDto>

    /**
     * The new pin travels in the body, not the path.
     */
    @POST("/api/persons/{personId}/panels/{panelId}/pincode")
    override suspend fun changePin(
        @Path("panelId") panelId: String,
        @Path("personId") personId: String,
        @Body pin: ChangePinDto
    ): ApiResult<ApiError, Unit>

    /**
     * Name changes are scoped only by personId, so they apply across every panel the person
     * belongs to.
     */
    @PATCH("/api/persons/{personId}")
    override suspend fun changeName(
        @Path("personId") personId: String,
        @Body changeNameDto: ChangeNameDto
    ): ApiResult<ApiError, PersonDto>

    @GET("/api/persons/me")
    override suspend fun getMe(): ApiResult<ApiError, PersonMeDto>

    /**
     * Deletes the current account, sending DeleteAccountRequestDto as the body.
     */
    @POST("/api/persons/me/delete")
    override suspend fun deleteMyAccount(
        @Body deleteAccountParam: DeleteAccountRequestDto
    ): ApiResult<ApiError, Unit>
}
