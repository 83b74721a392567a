/*
 * Binds each PeopleService call, plus getMe, to an HTTP endpoint under /api/persons for Retrofit.
 * Path parameters fill the placeholders in the URL templates by name, and each @Body object is
 * serialized as the request body. Every call suspends and returns a Result holding either an
 * ApiError or the decoded DTO, with Unit where the response carries no data.
 */
package com.selvozo.data.people.source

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
import people.service.PeopleService
import result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface PeopleNetworkDataSource : PeopleService {

    /**
     * Only this method is declared here rather than overridden from PeopleService.
     */
    @GET("/api/persons/me")
    suspend fun getMe(): Result<ApiError, PersonMeDto>

    @GET("/api/persons/panels/{panelId}")
    override suspend fun getPersons(@Path("panelId") panelId: String): Result<ApiError, List<PersonExtendedDto>>

    @PATCH("/api/persons/{personId}/panels/{panelId}")
    override suspend fun changeAccess(
        @Path("panelId") panelId: String,
        @Path("personId") personId: String,
        @Body access: ChangeAccessDto
    ): Result<ApiError, AccessDto>

    @POST("/api/persons/{personId}/panels/{panelId}/pincode")
    override suspend fun changePin(
        @Path("panelId") panelId: String,
        @Path("personId") personId: String,
        @Body pin: ChangePinDto
    ): Result<ApiError, Unit>

    @PATCH("/api/persons/{personId}")
    override suspend fun changeName(
        @Path("personId") personId: String,
        @Body changeNameDto: ChangeNameDto
    ): Result<ApiError, PersonDto>

    @POST("/api/persons/panels/{panelId}")
    override suspend fun createPerson(
        @Path("panelId") panelId: String,
        @Body access: AddPermanentUserDto
    ): Result<ApiError, PersonExtendedDto>

    /**
     * Deletion is sent as a POST to a /delete path, and its body type is declared nullable.
     */
    @POST("/api/persons/{personId}/panels/{panelId}/delete")
    override suspend fun deletePerson(
        @Path("panelId") panelId: String,
        @Path("personId") personId: String,
        @Body deletePermanentUserDto: DeletePermanentUserDto?
    ): Result<ApiError, Unit>

    /**
     * The account to delete is not named in the path; the endpoint acts on the "me" person.
     */
    @POST("/api/persons/me/delete")
    override suspend fun deleteMyAccount(
        @Body deleteAccountParam: DeleteAccountRequestDto
    ): Result<ApiError, Unit>
}
