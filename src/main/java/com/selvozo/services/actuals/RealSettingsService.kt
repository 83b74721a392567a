/*
 * Turns settings operations into "Settings/..." requests through VolleyService's retrying helpers,
 * with most panel-scoped calls reading panelId and pinCode from the shared Login. Reads guarded by
 * a validation code go through the private getPinCodeResult pair, which posts a body of exactly
 * two keys. The three save overloads narrow down to one method. That method writes password,
 * panelId and validationCode into the command object and derives the endpoint from the command's
 * class name. setArcDalsaTro is the odd one out: it uses capitalised keys and falls back to the
 * stored pin when no SMS code is given.
 */
package com.selvozo.services.actuals

import com.selvozo.data.commands.PasswordCommand
import com.selvozo.data.commands.SetPanelName
import com.selvozo.data.commands.SetPanelSettings
import com.selvozo.models.AccessGroup
import com.selvozo.models.AppUser
import com.selvozo.models.AppUsers
import com.selvozo.models.CodewordStatus
import com.selvozo.models.ContactPersons
import com.selvozo.models.Coordinates
import com.selvozo.models.Directions
import com.selvozo.models.LockLanguages
import com.selvozo.models.Notifications
import com.selvozo.models.ObjectResult
import com.selvozo.models.PanelUsers
import com.selvozo.models.SmartplugTimer
import com.selvozo.models.SmartplugTimers
import com.selvozo.models.TimeSlot
import com.selvozo.models.TimeSlots
import com.selvozo.models.TwoFactorObjectResult
import com.selvozo.models.TwoFactorResult
import com.selvozo.services.Login
import com.selvozo.services.SettingsService

internal class RealSettingsService(val login: Login, val volleyService: VolleyService) : SettingsService {

    /**
     * Shorthand that uses Login's panel id and pin as the validation code. The TResult bound lets
     * each caller get back its own concrete two-factor type.
     */
    private suspend fun <TResult : TwoFactorResult> getPinCodeResult(url: String, result: TResult): TResult =
        getPinCodeResult(url, login.panelId, login.pinCode, result)

    /**
     * The body holds only panelId and validationCode, so every endpoint routed here must accept
     * exactly that pair.
     */
    private suspend fun <TResult : TwoFactorResult> getPinCodeResult(
        url: String,
        panelId: String,
        validationCode: String,
        result: TResult
    ): TResult = volleyService.suspendingPostWithRetry(
        url,
        mapOf("panelId" to panelId, "validationCode" to validationCode),
        result
    )

    override suspend fun save(command: PasswordCommand, panelId: String, password: String, validationCode: String?): TwoFactorObjectResult {
        // SetPanelName is sent as a SetPanelSettings carrying the new name plus the stored
        // canBrameNia flag, so it posts to "Settings/SetPanelSettings".
        val pwCommand = if (command is SetPanelName)
            SetPanelSettings(command.displayName, login.canBrameNia)
        else
            command

        // Apart from the SetPanelName case, pwCommand is the caller's own object, so these
        // assignments change it in place. validationCode may be null here.
        pwCommand.password = password
        pwCommand.panelId = panelId
        pwCommand.validationCode = validationCode

        // The path is built from the runtime class name, so a SetPanelSettings command goes to
        // "Settings/SetPanelSettings". Renaming a command class therefore changes the endpoint it
        // hits.
        return volleyService.suspendingPostWithRetry("Settings/" + pwCommand.javaClass.simpleName, pwCommand, TwoFactorObjectResult())
    }

    /**
     * Forwards with a null validation code, unlike the no-argument overload, which supplies the
     * stored pin.
     */
    override suspend fun save(command: PasswordCommand, panelId: String, password: String): TwoFactorObjectResult =
        save(command, panelId, password, null)

    /**
     * Fills every credential from Login: panelId, password and pinCode as the validation code.
     */
    override suspend fun save(command: PasswordCommand): TwoFactorObjectResult =
        save(command, login.panelId, login.password, login.pinCode)

    override suspend fun invitePropertyContact(firstName: String, lastName: String, phoneNumber: String): ObjectResult {
        val map = mapOf(
            "panelId" to login.panelId,
            "firstName" to firstName,
            "lastName" to lastName,
            "phoneNumber" to phoneNumber
        )

        return volleyService.suspendingPostWithRetry("Settings/InvitePropertyContact", map, ObjectResult())
    }

    override suspend fun inviteUser(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        accessGroup: AccessGroup
    ): ObjectResult {
        // Converts the enum to the numeric code sent to the server. For example, LEGAL_OWNER gives
        // 1, ADMIN gives 2, and any other group, including ones added later, gives 3.
        val group = when (accessGroup) {
            AccessGroup.LEGAL_OWNER -> 1
            AccessGroup.ADMIN -> 2
            else -> 3
        }

        val map = mapOf(
            "panelId" to login.panelId,
            "firstName" to firstName,
            "lastName" to lastName,
            "phoneNumber" to phoneNumber,
            "accessGroup" to group
        )

        return volleyService.suspendingPostWithRetry("Settings/InviteUser", map, ObjectResult())
    }

    override suspend fun unInviteUser(appUserId: String): ObjectResult {
        val map = mapOf(
            "panelId" to login.panelId,
            "appUserId" to appUserId
        )

        return volleyService.suspendingPostWithRetry("Settings/UnInviteUser", map, ObjectResult())
    }

    override suspend fun resendUserInvite(appUserId: String): ObjectResult {
        val map = mapOf(
            "panelId" to login.panelId,
            "appUserId" to appUserId
        )

        return volleyService.suspendingPostWithRetry("Settings/ResendUserInvite", map, ObjectResult())
    }

    override suspend fun setNotificationSetting(event: String, channel: String, enabled: Boolean): TwoFactorObjectResult {
        // The flag is sent as the string "true" or "false", not as a boolean.
        val map = mapOf("panelId" to login.panelId, "channel" to channel, "eventType" to event, "enabled" to enabled.toString())

        return volleyService.suspendingPostWithRetry("Settings/ToggleNotificationSetting", map, TwoFactorObjectResult())
    }

    override suspend fun getNotifications(): Notifications {
        val map = mapOf("panelId" to login.panelId)

        return volleyService.suspendingPostWithRetry("Settings/GetNotificationSettings", map, Notifications())
    }

    override suspend fun getCodewordStatus(): CodewordStatus =
        getPinCodeResult("Settings/GetCodewordStatus", CodewordStatus())

    override suspend fun getContactPersons(): ContactPersons =
        getPinCodeResult("Settings/GetContactPersons", ContactPersons())

    override suspend fun getDirections(): Directions =
        getPinCodeResult("Settings/GetLocationDetails", Directions())

    /**
     * Lets callers read location details for a panel and code other than the ones stored in Login.
     */
    override suspend fun getDirections(panelId: String, validationCode: String): Directions =
        getPinCodeResult("Settings/GetLocationDetails", panelId, validationCode, Directions())

    override suspend fun getCoordinates(): Coordinates =
        getPinCodeResult("Settings/GetCoordinates", Coordinates())

    override suspend fun getLockLanguages(): LockLanguages =
        getPinCodeResult("Settings/GetLockLanguage", LockLanguages())

    override suspend fun getPanelUsers(): PanelUsers {
        val map = mapOf("panelId" to login.panelId)

        return volleyService.suspendingPostWithRetry("Settings/GetPanelUsers", map, PanelUsers())
    }

    override suspend fun getSmartplugTimers(serial: String): SmartplugTimers =
        volleyService.suspendingGetWithRetry("Settings/GetSmartplugDetails?panelId=" + login.panelId + "&serial=" + serial, SmartplugTimers())

    /**
     * The timer list itself is the POST body, while the panel and serial travel in the query
     * string.
     */
    override suspend fun setSmartplugTimers(serial: String, timers: List<SmartplugTimer>): ObjectResult =
        volleyService.suspendingPostWithRetry("Settings/SetSmartplugDetails?panelId=" + login.panelId + "&serial=" + serial, timers, ObjectResult())

    override suspend fun getAppUsers(): AppUsers =
        volleyService.suspendingGetWithRetry("Settings/GetAppUsers?panelId=" + login.panelId, AppUsers())

    override suspend fun getPropertyContacts(): AppUsers =
        volleyService.suspendingGetWithRetry("Settings/GetPropertyContacts?panelId=" + login.panelId, AppUsers())

    override suspend fun setPropertyContact(user: AppUser): ObjectResult {
        val map = mapOf("panelId" to login.panelId, "appUserId" to user.appUserId)

        return volleyService.suspendingPostWithRetry("Settings/SetPropertyContact", map, ObjectResult())
    }

    override suspend fun getInstallationTimeSlots(): TimeSlots =
        volleyService.suspendingGetWithRetry("Settings/GetAvailableTimeSlots?panelId=" + login.panelId, TimeSlots())

    override suspend fun bookInstallation(timeSlot: TimeSlot): ObjectResult {
        // Inside with(timeSlot), bare names such as id and startDate resolve to the time slot's
        // properties, while login still refers to this service's Login.
        val map = with(timeSlot) {
            mapOf(
                "id" to id,
                "panelId" to login.panelId,
                "endDate" to endDate,
                "startDate" to startDate,
                "promBandField" to promBandField,
                "promTypeField" to promTypeField
            )
        }

        return volleyService.suspendingPostWithRetry("Settings/BookTimeSlot", map, ObjectResult())
    }

    override suspend fun setArcDalsaTro(panelId: String, smsCode: String?, consent: Boolean): TwoFactorObjectResult {
        // These keys are capitalised, unlike the camelCase keys used elsewhere. A null smsCode
        // falls back to login.pinCode, and consent is sent as the string "true" or "false".
        val map = mapOf(
            "PanelId" to panelId,
            "ValidationCode" to (smsCode ?: login.pinCode),
            "Consent" to consent.toString()
        )

        return volleyService.suspendingPostWithRetry("Settings/SetArcDalsaTro", map, TwoFactorObjectResult())
    }
}
