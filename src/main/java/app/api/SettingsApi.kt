/*
 * Declares the settings calls the app can make as suspend functions, so each must be called from a
 * coroutine. Every call returns a Result holding either an ApiError or a value, and writes carry
 * only Unit on success, so callers learn nothing back beyond whether the call worked. Most
 * requests are wrapped in a DTO, while some take a bare panelId string.
 */
package app.api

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

interface SettingsApi {

    suspend fun getPanelUsers(request: GetPanelUserRequestDto): Result<ApiError, PanelUsers>

    /**
     * unInviteUser and resendUserInvite take the same UserInvitationDto, while inviteUser below
     * takes its own InviteUserDto.
     */
    suspend fun unInviteUser(userInvitationDto: UserInvitationDto): Result<ApiError, Unit>

    suspend fun inviteUser(inviteUserDto: InviteUserDto): Result<ApiError, Unit>

    suspend fun resendUserInvite(userInvitationDto: UserInvitationDto): Result<ApiError, Unit>

    suspend fun setLocationDetails(locationDetailsDto: LocationDetailsDto): Result<ApiError, Unit>

    suspend fun setPanelSettings(panelSettingsDto: PanelSettingsDto): Result<ApiError, Unit>

    /**
     * Returns ContactPersonsDto, while getTcContactPersons takes the same request type but returns
     * the ContactPersons model instead.
     */
    suspend fun getContactPersons(request: ContactPersonsRequestDto): Result<ApiError, ContactPersonsDto>

    suspend fun setContactPersons(setContactPersonsDto: SetContactPersonsDto): Result<ApiError, Unit>

    suspend fun getDirections(request: DirectionsDto): Result<ApiError, Directions>

    suspend fun getNotifications(request: NotificationSettingsDto): Result<ApiError, List<ChannelSettingDto>>

    suspend fun setNotificationSetting(toggleEventSettingDto: ToggleEventSettingDto): Result<ApiError, Unit>

    suspend fun setArcDalsaTro(setArcDalsaTroDto: SetArcDalsaTroDto): Result<ApiError, Unit>

    /**
     * getLockLanguage and getCodewordStatus share GenericTcRequestDto and differ only in the model
     * they return.
     */
    suspend fun getLockLanguage(request: GenericTcRequestDto): Result<ApiError, LockLanguages>

    suspend fun setSecurityQuestion(securityQuestionDto: SecurityQuestionDto): Result<ApiError, Unit>

    suspend fun getCodewordStatus(request: GenericTcRequestDto): Result<ApiError, CodewordStatus>

    suspend fun getTcContactPersons(request: ContactPersonsRequestDto): Result<ApiError, ContactPersons>

    /**
     * Takes the panel id as a plain string rather than a DTO, as do getAppUsers and
     * getPropertyContacts.
     */
    suspend fun getInstallationTimeSlots(panelId: String): Result<ApiError, List<TimeSlotDto>>

    suspend fun bookTimeSlot(bookTimeSlotDto: BookTimeSlotDto): Result<ApiError, Unit>

    /**
     * Timers are addressed by the pair of panelId and smartPlugId, and setSmartplugDetails takes
     * the same pair with a list of the same SmartPlugTimerDto type this call returns.
     */
    suspend fun getSmartplugDetails(panelId: String, smartPlugId: String): Result<ApiError, List<SmartPlugTimerDto>>

    suspend fun setSmartplugDetails(
        panelId: String,
        smartPlugId: String,
        timers: List<SmartPlugTimerDto>
    ): Result<ApiError, Unit>

    suspend fun setChime(setChimeDto: SetChimeDto): Result<ApiError, Unit>

    /**
     * getAppUsers and getPropertyContacts both return List<AppUser>, so the element type alone
     * does not tell the two lists apart.
     */
    suspend fun getAppUsers(panelId: String): Result<ApiError, List<AppUser>>

    suspend fun getPropertyContacts(panelId: String): Result<ApiError, List<AppUser>>

    suspend fun invitePropertyContact(invitePropertyContactDto: InvitePropertyContactDto): Result<ApiError, Unit>
}
