/*
 * Binds the calls of SettingsRemoteApi to HTTP endpoints that Retrofit implements, and each
 * suspend method sends one request and yields an ApiResult holding an ApiError or the decoded
 * body. Paths that start with a slash resolve from the host root, while paths like Settings/...
 * resolve under the base URL, so changing the base URL moves only the latter. Several reads are
 * sent as POST, with the data that identifies them in the request body rather than in the query.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import remote.SettingsRemoteApi
import com.selvozo.data.dto.ContactPersonsDto
import com.selvozo.data.dto.ContactPersonsRequestDto
import com.selvozo.data.dto.GetPanelUserRequestDto
import com.selvozo.data.dto.SetContactPersonsDto
import com.selvozo.data.dto.settings.BookTimeSlotDto
import com.selvozo.data.dto.settings.ChannelSettingDto
import com.selvozo.data.dto.settings.DirectionsDto
import com.selvozo.data.dto.settings.GenericTcRequestDto
import com.selvozo.data.dto.settings.InvitePropertyContactDto
import com.selvozo.data.dto.settings.InviteUserDto
import com.selvozo.data.dto.settings.LocationDetailsDto
import com.selvozo.data.dto.settings.NotificationSettingsDto
import com.selvozo.data.dto.settings.SecurityQuestionDto
import com.selvozo.data.dto.settings.SetArcDalsaTroDto
import com.selvozo.data.dto.settings.ToggleEventSettingDto
import com.selvozo.data.dto.settings.UserInvitationDto
import com.selvozo.models.AppUser
import com.selvozo.models.CodewordStatus
import com.selvozo.models.ContactPersons
import com.selvozo.models.Directions
import com.selvozo.models.LockLanguages
import com.selvozo.models.PanelUsers
import com.selvozo.models.SetChimeDto
import com.selvozo.models.SmartplugTimer
import com.selvozo.models.TimeSlot
import com.selvozo.models.error.ApiError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface SettingsNetworkDataSource : SettingsRemoteApi {

    /**
     * Success carries no body (Unit), and the slots themselves come from getInstallationTimeSlots.
     */
    @POST("Settings/BookTimeSlot")
    override suspend fun bookTimeSlot(
        @Body body: BookTimeSlotDto,
    ): ApiResult<ApiError, Unit>

    @GET("Settings/GetAppUsers")
    override suspend fun getAppUsers(
        @Query("panelId") panelId: String,
    ): ApiResult<ApiError, List<AppUser>>

    /**
     * This read is sent as a POST, and the panel is identified inside GenericTcRequestDto, the
     * same body that getLockLanguage uses.
     */
    @POST("Settings/GetCodewordStatus")
    override suspend fun getCodewordStatus(
        @Body body: GenericTcRequestDto,
    ): ApiResult<ApiError, CodewordStatus>

    /**
     * It takes the same request type as getTcContactPersons, but it uses the absolute path and
     * decodes into ContactPersonsDto instead of ContactPersons.
     */
    @POST("/api/Settings/GetContactPersons")
    override suspend fun getContactPersons(
        @Body body: ContactPersonsRequestDto,
    ): ApiResult<ApiError, ContactPersonsDto>

    @POST("Settings/GetLocationDetails")
    override suspend fun getDirections(
        @Body body: DirectionsDto,
    ): ApiResult<ApiError, Directions>

    @GET("Settings/GetAvailableTimeSlots")
    override suspend fun getInstallationTimeSlots(
        @Query("panelId") panelId: String
    ): ApiResult<ApiError, List<TimeSlot>>

    @POST("Settings/GetLockLanguage")
    override suspend fun getLockLanguage(
        @Body body: GenericTcRequestDto
    ): ApiResult<ApiError, LockLanguages>

    @POST("/api/Settings/GetNotificationSettings")
    override suspend fun getNotifications(
        @Body body: NotificationSettingsDto,
    ): ApiResult<ApiError, List<ChannelSettingDto>>

    @POST("/api/Settings/GetPanelUsers")
    override suspend fun getPanelUsers(@Body getPanelUserRequestDto: GetPanelUserRequestDto)
        : ApiResult<ApiError, PanelUsers>

    /**
     * It returns the same List<AppUser> shape as getAppUsers, so callers can't tell the two lists
     * apart by type.
     */
    @GET("Settings/GetPropertyContacts")
    override suspend fun getPropertyContacts(
        @Query("panelId") panelId: String,
    ): ApiResult<ApiError, List<AppUser>>

    /**
     * The panelId and serial query pair selects one plug, and setSmartplugDetails takes the same
     * pair and writes back the same List<SmartplugTimer>.
     */
    @GET("Settings/GetSmartplugDetails")
    override suspend fun getSmartplugDetails(
        @Query("panelId") panelId: String,
        @Query("serial") serial: String,
    ): ApiResult<ApiError, List<SmartplugTimer>>

    /**
     * The path is relative, so the URL it reaches depends on the base URL, unlike
     * getContactPersons above.
     */
    @POST("Settings/GetContactPersons")
    override suspend fun getTcContactPersons(
        @Body body: ContactPersonsRequestDto,
    ): ApiResult<ApiError, ContactPersons>

    @POST("/api/Settings/InvitePropertyContact")
    override suspend fun invitePropertyContact(
        @Body body: InvitePropertyContactDto,
    ): ApiResult<ApiError, Unit>

    @POST("Settings/InviteUser")
    override suspend fun inviteUser(
        @Body body: InviteUserDto,
    ): ApiResult<ApiError, Unit>

    /**
     * resendUserInvite and unInviteUser both take a UserInvitationDto, so one invitation object
     * serves either action.
     */
    @POST("Settings/ResendUserInvite")
    override suspend fun resendUserInvite(
        @Body body: UserInvitationDto,
    ): ApiResult<ApiError, Unit>

    @POST("Settings/SetArcDalsaTro")
    override suspend fun setArcDalsaTro(
        @Body body: SetArcDalsaTroDto,
    ): ApiResult<ApiError, Unit>

    @POST("Settings/SetChime")
    override suspend fun setChime(
        @Body body: SetChimeDto
    ): ApiResult<ApiError, Unit>

    /**
     * It writes contact persons with SetContactPersonsDto, a different type from what
     * getContactPersons returns, so data that was read must be converted before it is sent back.
     */
    @POST("/api/Settings/SetContactPersons")
    override suspend fun setContactPersons(
        @Body body: SetContactPersonsDto,
    ): ApiResult<ApiError, Unit>

    @POST("/api/Settings/SetLocationDetails")
    override suspend fun setLocationDetails(
        @Body body: LocationDetailsDto,
    ): ApiResult<ApiError, Unit>

    @POST("/api/Settings/ToggleNotificationSetting")
    override suspend fun setNotificationSetting(
        @Body body: ToggleEventSettingDto,
    ): ApiResult<ApiError, Unit>

    @POST("/api/Settings/SetSecurityQuestion")
    override suspend fun setSecurityQuestion(
        @Body body: SecurityQuestionDto,
    ): ApiResult<ApiError, Unit>

    /**
     * It mixes query and body: panelId and serial go in the URL and the full timer list goes in
     * the body, mirroring getSmartplugDetails.
     */
    @POST("Settings/SetSmartplugDetails")
    override suspend fun setSmartplugDetails(
        @Query("panelId") panelId: String,
        @Query("serial") serial: String,
        @Body body: List<SmartplugTimer>,
    ): ApiResult<ApiError, Unit>

    @POST("Settings/UnInviteUser")
    override suspend fun unInviteUser(
        @Body body: UserInvitationDto,
    ): ApiResult<ApiError, Unit>
}
