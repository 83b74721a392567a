/*
 * Answers the settings API with in-memory demo data instead of network calls, and each method
 * returns a Result, some after a short pause. Reads and writes share mutable holders keyed by
 * panel id. NotificationDefaults and HeaderText serve panel "1" and any unknown id, while
 * NotificationDefaultsAlt and SingletonListFactory serve panel "2". Because the setters overwrite
 * those holders, a later getter for the same panel returns what was saved: setContactPersons feeds
 * getContactPersons and getTcContactPersons, and setLocationDetails feeds getDirections. Many
 * write calls report success without storing their input, and invitePropertyContact always reports
 * failure.
 */
package settings.demo

import app.alarm.state.NotificationDefaults
import app.alarm.state.NotificationDefaultsAlt
import app.api.SettingsApi
import app.branding.Branding
import com.selvozo.data.dto.ContactDto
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
import com.selvozo.models.Contact
import com.selvozo.models.ContactPersons
import com.selvozo.models.Directions
import com.selvozo.models.LockLanguages
import com.selvozo.models.PanelUsers
import com.selvozo.models.SetChimeDto
import com.selvozo.models.TimeSlotDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.evdavo.SmartPlugTimerDto
import app.wifi.settings.AppUtils.Companion.selectByKey
import app.demo.SingletonListFactory
import kotlinx.coroutines.delay
import result.Result
import panels.HeaderText

/**
 * Each override builds its Result directly, with no retry or error mapping, so the demo answers
 * are fixed by the code below.
 */
class SettingsDemoDataSource(private val dataSource: Branding): SettingsApi {

    // Short artificial delay before a demo answer is returned.
    private suspend fun pause() {
        delay(200)
    }
    /**
     * Returns success at once, without pausing or recording the slot, so getInstallationTimeSlots
     * still returns an empty list afterwards.
     */
    override suspend fun bookTimeSlot(dto: BookTimeSlotDto): Result<ApiError, Unit> {
        return Result.Success(Unit)
    }

    override suspend fun getAppUsers(panelId: String): Result<ApiError, List<AppUser>> {
        pause()
        return Result.Success(emptyList())
    }

    override suspend fun getCodewordStatus(dto: GenericTcRequestDto): Result<ApiError, CodewordStatus> {
        pause()
        return Result.Success(CodewordStatus())
    }

    override suspend fun getContactPersons(request: ContactPersonsRequestDto): Result<ApiError, ContactPersonsDto> {
        pause()
        // Panel "2" has its own demo data; any other id falls back to panel "1".
        val source = when (request.panelId) {
            "1" -> NotificationDefaults.contacts
            "2" -> NotificationDefaultsAlt.contacts
            else -> NotificationDefaults.contacts
        }
        // Copies each stored contact into a ContactDto and turns a null first or last name into an
        // empty string. For example, a contact with firstName null and lastName "X" becomes
        // ContactDto("", "X", ...), while the phone numbers and type pass through unchanged.
        val retval = source.map {
            ContactDto(
                it.firstName ?: "",
                it.lastName ?: "",
                it.home,
                it.work,
                it.mobile,
                it.type
            )
        }

        return Result.Success(ContactPersonsDto(retval))
    }

    override suspend fun getDirections(request: DirectionsDto): Result<ApiError, Directions> {
        pause()
        // Reads the note last written by setLocationDetails for the same holder, so id "7" reads
        // HeaderText.note just as "1" does.
        val note = when (request.panelId) {
            "1" -> HeaderText.note
            "2" -> SingletonListFactory.note
            else -> HeaderText.note
        }
        // Only the note is filled in; other Directions fields keep whatever the no-argument
        // constructor sets.
        val retval = Directions()
        retval.note = note
        return Result.Success(retval)
    }

    override suspend fun getInstallationTimeSlots(panelId: String): Result<ApiError, List<TimeSlotDto>> {
        pause()
        return Result.Success(emptyList())
    }

    override suspend fun getLockLanguage(dto: GenericTcRequestDto): Result<ApiError, LockLanguages> {
        return Result.Success(LockLanguages())
    }

    override suspend fun getNotifications(request: NotificationSettingsDto): Result<ApiError, List<ChannelSettingDto>> {
        pause()
        return Result.Success(
            when (request.panelId) {
                "1" -> NotificationDefaults.channelSettings
                "2" -> NotificationDefaultsAlt.channelSettings
                else -> NotificationDefaults.channelSettings
            }
        )
    }

    override suspend fun getPanelUsers(request: GetPanelUserRequestDto): Result<ApiError, PanelUsers> {
        pause()
        // Both choices call DemoPanelUsers.getPanelUsers(), so every panel id gets the same users.
        return Result.Success(request.panelId.selectByKey(
            { DemoPanelUsers.getPanelUsers() }, { DemoPanelUsers.getPanelUsers() }
        ))
    }

    override suspend fun getPropertyContacts(panelId: String): Result<ApiError, List<AppUser>> {
        pause()
        return Result.Success(emptyList())
    }

    override suspend fun getSmartplugDetails(
        panelId: String,
        smartplugName: String
    ): Result<ApiError, List<SmartPlugTimerDto>> {
        return Result.Success(emptyList())
    }

    override suspend fun getTcContactPersons(request: ContactPersonsRequestDto): Result<ApiError, ContactPersons> {
        pause()
        val retval = ContactPersons()
        // Uses the same panel selection as getContactPersons but builds Contact models instead of
        // DTOs, again mapping null names to empty strings.
        val source = when (request.panelId) {
            "1" -> NotificationDefaults.contacts
            "2" -> NotificationDefaultsAlt.contacts
            else -> NotificationDefaults.contacts
        }
        val contacts = source.map {
            Contact().also { c ->
                c.firstName = it.firstName ?: ""
                c.lastName = it.lastName ?: ""
                c.home = it.home
                c.work = it.work
                c.mobile = it.mobile
                c.type = it.type
            }
        }
        retval.contacts = contacts
        return Result.Success(retval)
    }

    /**
     * Always answers with ApiError.Unknown, so any caller of this demo source takes its failure
     * branch for property-contact invites.
     */
    override suspend fun invitePropertyContact(request: InvitePropertyContactDto): Result<ApiError, Unit> {
        return Result.Failure(ApiError.Unknown())
    }

    override suspend fun inviteUser(dto: InviteUserDto): Result<ApiError, Unit> {
        return Result.Success(Unit)
    }

    override suspend fun resendUserInvite(dto: UserInvitationDto): Result<ApiError, Unit> {
        return Result.Success(Unit)
    }

    override suspend fun setArcDalsaTro(dto: SetArcDalsaTroDto): Result<ApiError, Unit> {
        return Result.Success(Unit)
    }

    override suspend fun setChime(dto: SetChimeDto): Result<ApiError, Unit> {
        return  Result.Success(Unit)
    }

    override suspend fun setContactPersons(request: SetContactPersonsDto): Result<ApiError, Unit> {
        pause()
        // Builds a fresh ArrayList of Contact models from the request and copies names as given,
        // so only the getters above turn null names into empty strings.
        val contacts =  request.contactPersons.mapTo(ArrayList()) {
            Contact().also { c ->
                c.firstName = it.firstName
                c.lastName = it.lastName
                c.home = it.home
                c.work = it.work
                c.mobile = it.mobile
                c.type = it.type
            }
        }
        // Replaces the holder's whole contact list instead of merging into it, so contacts missing
        // from the request disappear. Any id other than "2" overwrites the list that panel "1"
        // reads.
        when (request.panelId) {
            "1" -> NotificationDefaults.contacts = contacts
            "2" -> NotificationDefaultsAlt.contacts = contacts
            else -> NotificationDefaults.contacts = contacts
        }
        return Result.Success(Unit)

    }

    override suspend fun setLocationDetails(request: LocationDetailsDto): Result<ApiError, Unit> {
        pause()
        // Stores the directions text where getDirections reads it. For example, saving directions
        // for panel "5" changes what getDirections returns for panel "1".
        when (request.panelId) {
            "1" -> HeaderText.note = request.directions
            "2" -> SingletonListFactory.note = request.directions
            else -> HeaderText.note = request.directions
        }
        return Result.Success(Unit)
    }

    override suspend fun setNotificationSetting(request: ToggleEventSettingDto): Result<ApiError, Unit> {
        pause()
        // The value selectByKey returns is ignored, because only the side effect of the chosen
        // toggle lambda matters, one lambda per demo holder.
        request.panelId.selectByKey(
            { NotificationDefaults.toggle(request) }, { NotificationDefaultsAlt.toggle(request) }
        )
        return Result.Success(Unit)
    }

    override suspend fun setPanelSettings(dto: PanelSettingsDto): Result<ApiError, Unit> {
        // Shared by the "1" branch and the fallback branch, so both write brameNia and displayName
        // to HeaderText.
        val updateFirstPanel = {
            HeaderText.brameNia = dto.brameNia
            HeaderText.displayName = dto.displayName
        }
        when (dto.panelId) {
            "1" -> updateFirstPanel()
            "2" -> {
                SingletonListFactory.brameNia = dto.brameNia
                SingletonListFactory.displayName = dto.displayName
            }
            else -> updateFirstPanel()
        }
        // The pause comes after the writes, so a reader running during the delay already sees the
        // new values.
        pause()
        return Result.Success(Unit)
    }

    override suspend fun setSecurityQuestion(dto: SecurityQuestionDto): Result<ApiError, Unit> {
        return Result.Success(Unit)
    }

    override suspend fun setSmartplugDetails(
        panelId: String,
        smartplugName: String,
        timers: List<SmartPlugTimerDto>
    ): Result<ApiError, Unit> {
        // Waits like the other demo calls but stores no timers, so getSmartplugDetails keeps
        // returning an empty list.
        pause()
        return Result.Success(Unit)
    }

    /**
     * Succeeds at once without touching any demo state, like inviteUser and resendUserInvite.
     */
    override suspend fun unInviteUser(dto: UserInvitationDto): Result<ApiError, Unit> {
        return Result.Success(Unit)
    }
}
