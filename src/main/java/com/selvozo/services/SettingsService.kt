/*
 * Declares the suspending settings calls: lock languages, panel and app users, contact persons,
 * installation booking, notifications, location and directions, smart plug timers, codeword status
 * and the ArcDalsaTro consent. The calls that change protected settings are save,
 * setNotificationSetting and setArcDalsaTro, and each returns a TwoFactorObjectResult. Several of
 * them take a password, a validation code or an SMS code. Invitations are made by name and phone
 * number, while resending and removal use the appUserId.
 */
package com.selvozo.services

import com.selvozo.data.commands.PasswordCommand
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

interface SettingsService {

    suspend fun getLockLanguages(): LockLanguages

    suspend fun getPanelUsers(): PanelUsers

    suspend fun getInstallationTimeSlots(): TimeSlots

    suspend fun getContactPersons(): ContactPersons

    suspend fun bookInstallation(timeSlot: TimeSlot): ObjectResult

    /**
     * The three save overloads take fewer arguments in turn. The full form takes a nullable
     * panelId, a password and a validationCode. The next drops the validation code and makes
     * panelId non-null. The last passes only the command.
     */
    suspend fun save(
        command: PasswordCommand,
        panelId: String?,
        password: String,
        validationCode: String
    ): TwoFactorObjectResult

    suspend fun save(command: PasswordCommand, panelId: String, password: String): TwoFactorObjectResult

    suspend fun save(command: PasswordCommand): TwoFactorObjectResult

    suspend fun getPropertyContacts(): AppUsers

    suspend fun setPropertyContact(user: AppUser): ObjectResult

    suspend fun invitePropertyContact(
        firstName: String,
        lastName: String,
        phoneNumber: String
    ): ObjectResult

    suspend fun getNotifications(): Notifications

    suspend fun setNotificationSetting(
        event: String,
        channel: String,
        enabled: Boolean
    ): TwoFactorObjectResult

    suspend fun getCoordinates(): Coordinates

    suspend fun getDirections(panelId: String, validationCode: String): Directions

    suspend fun getDirections(): Directions

    suspend fun getAppUsers(): AppUsers

    suspend fun inviteUser(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        accessGroup: AccessGroup
    ): ObjectResult

    suspend fun resendUserInvite(appUserId: String): ObjectResult

    /**
     * Timers are written as a whole list for one plug serial and read back as SmartplugTimers for
     * that same serial.
     */
    suspend fun setSmartplugTimers(serial: String, timers: List<SmartplugTimer>): ObjectResult

    suspend fun getSmartplugTimers(serial: String): SmartplugTimers

    suspend fun unInviteUser(appUserId: String): ObjectResult

    suspend fun setArcDalsaTro(
        panelId: String,
        smsCode: String,
        consent: Boolean
    ): TwoFactorObjectResult

    suspend fun getCodewordStatus(): CodewordStatus
}
