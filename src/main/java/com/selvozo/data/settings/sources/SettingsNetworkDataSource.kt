/*
 * Maps each SettingsApi method overridden here onto a Retrofit endpoint under Settings, covering
 * users, time slots, contacts, notifications, panel, lock, plug and security settings. Callers
 * pass a panel id as a query parameter or inside a request DTO sent as the body, and each call
 * returns a Result with ApiError on one side and the payload on the other. Paths come in two
 * forms: those that start with a slash resolve from the host root and replace any path in the base
 * URL, and the rest are appended to it. Changing the base URL's path therefore affects the two
 * groups differently.
 */
package com.selvozo.data.settings.sources

import app.api.SettingsApi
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
import com.selvozo.data.dto.settings.PanelSettingsDto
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
import com.selvozo.models.TimeSlotDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.evdavo.SmartPlugTimerDto
import result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SettingsNetworkDataSource : SettingsApi {

    /**
     * A GET carries no body, so panelId goes into the query string, which Retrofit URL-encodes.
     */
    @GET("Settings/GetAppUsers")
    override suspend fun getAppUsers(
        @Query("panelId") panelId: String
    ): Result<ApiError, List<AppUser>>

    @POST("Settings/InviteUser")
    override suspend fun inviteUser(@Body body: InviteUserDto): Result<ApiError, Unit>

    /**
     * Resending and uninviting take the same UserInvitationDto body and differ only in the path.
     */
    @POST("Settings/ResendUserInvite")
    override suspend fun resendUserInvite(@Body body: UserInvitationDto): Result<ApiError, Unit>

    @POST("Settings/UnInviteUser")
    override suspend fun unInviteUser(@Body body: UserInvitationDto): Result<ApiError, Unit>

    /**
     * This is the same relative path, query parameter and return type as installationTimeSlots in
     * PlannedInstallationNetworkDataSource.
     */
    @GET("Settings/GetAvailableTimeSlots")
    override suspend fun getInstallationTimeSlots(@Query("panelId") panelId: String): Result<ApiError, List<TimeSlotDto>>

    @POST("Settings/BookTimeSlot")
    override suspend fun bookTimeSlot(@Body body: BookTimeSlotDto): Result<ApiError, Unit>

    /**
     * Although this reads data, it uses POST, so its parameters travel in the GenericTcRequestDto
     * body and not in the query.
     */
    @POST("Settings/GetLockLanguage")
    override suspend fun getLockLanguage(@Body body: GenericTcRequestDto): Result<ApiError, LockLanguages>

    /**
     * The Kotlin name and the path differ here: getDirections posts to GetLocationDetails and
     * returns Directions, while setLocationDetails writes to the root-relative SetLocationDetails
     * path.
     */
    @POST("Settings/GetLocationDetails")
    override suspend fun getDirections(@Body body: DirectionsDto): Result<ApiError, Directions>

    @POST("Settings/GetCodewordStatus")
    override suspend fun getCodewordStatus(@Body body: GenericTcRequestDto): Result<ApiError, CodewordStatus>

    /**
     * This returns AppUser entries, whereas propertyContacts in the installation source maps a
     * root-relative path of the same name to PropertyContactDto.
     */
    @GET("Settings/GetPropertyContacts")
    override suspend fun getPropertyContacts(
        @Query("panelId") panelId: String
    ): Result<ApiError, List<AppUser>>

    @POST("/api/Settings/InvitePropertyContact")
    override suspend fun invitePropertyContact(@Body body: InvitePropertyContactDto): Result<ApiError, Unit>

    @POST("Settings/SetChime")
    override suspend fun setChime(@Body body: SetChimeDto): Result<ApiError, Unit>

    /**
     * Two contact-person reads share the request DTO: this root-relative one yields
     * ContactPersonsDto, while getTcContactPersons uses the relative path and yields
     * ContactPersons.
     */
    @POST("/api/Settings/GetContactPersons")
    override suspend fun getContactPersons(@Body body: ContactPersonsRequestDto): Result<ApiError, ContactPersonsDto>

    @POST("/api/Settings/SetContactPersons")
    override suspend fun setContactPersons(@Body body: SetContactPersonsDto): Result<ApiError, Unit>

    @POST("Settings/GetContactPersons")
    override suspend fun getTcContactPersons(@Body body: ContactPersonsRequestDto): Result<ApiError, ContactPersons>

    /**
     * Notification settings come back as a list of ChannelSettingDto, and setNotificationSetting
     * changes one event setting through ToggleEventSettingDto.
     */
    @POST("/api/Settings/GetNotificationSettings")
    override suspend fun getNotifications(@Body body: NotificationSettingsDto): Result<ApiError, List<ChannelSettingDto>>

    @POST("/api/Settings/ToggleNotificationSetting")
    override suspend fun setNotificationSetting(@Body body: ToggleEventSettingDto): Result<ApiError, Unit>

    @POST("/api/Settings/SetPanelSettings")
    override suspend fun setPanelSettings(@Body panelSettingsDto: PanelSettingsDto): Result<ApiError, Unit>

    /**
     * A plug is addressed by panelId and serial, both in the query, and its timers come back as a
     * list.
     */
    @GET("Settings/GetSmartplugDetails")
    override suspend fun getSmartplugDetails(
        @Query("panelId") panelId: String,
        @Query("serial") serial: String,
    ): Result<ApiError, List<SmartPlugTimerDto>>

    /**
     * This mixes query parameters with a body: the whole timer list is serialized as one body, so
     * an empty list still makes a request.
     */
    @POST("Settings/SetSmartplugDetails")
    override suspend fun setSmartplugDetails(
        @Query("panelId") panelId: String,
        @Query("serial") serial: String,
        @Body body: List<SmartPlugTimerDto>
    ): Result<ApiError, Unit>

    @POST("/api/Settings/GetPanelUsers")
    override suspend fun getPanelUsers(@Body getPanelUserRequestDto: GetPanelUserRequestDto): Result<ApiError, PanelUsers>

    @POST("Settings/SetArcDalsaTro")
    override suspend fun setArcDalsaTro(@Body body: SetArcDalsaTroDto): Result<ApiError, Unit>

    @POST("/api/Settings/SetLocationDetails")
    override suspend fun setLocationDetails(@Body body: LocationDetailsDto): Result<ApiError, Unit>

    /**
     * Like the other setters here, this returns Result with Unit, so a success carries no data.
     */
    @POST("/api/Settings/SetSecurityQuestion")
    override suspend fun setSecurityQuestion(@Body body: SecurityQuestionDto): Result<ApiError, Unit>
}
