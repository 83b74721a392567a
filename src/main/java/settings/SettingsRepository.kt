/*
 * Wraps SettingsApi calls for panel, location, security question, invite and codeword settings,
 * building each request DTO from the arguments and, for three of the calls, the PIN held by login.
 * Five calls pass the API result through mapLeftAsSmsCodeError; the two panel-name calls instead
 * map the success value to the name that was sent.
 */
package settings

import app.api.SettingsApi
import appearance.datastore.AppearanceSettingsDatastoreDataSource
import com.selvozo.data.dto.settings.DirectionsDto
import com.selvozo.data.dto.settings.GenericTcRequestDto
import com.selvozo.data.dto.settings.InviteUserDto
import com.selvozo.data.dto.settings.LocationDetailsDto
import com.selvozo.data.dto.settings.PanelSettingsDto
import com.selvozo.data.dto.settings.SecurityQuestionDto
import com.selvozo.models.AccessGroup
import com.selvozo.models.Login
import com.selvozo.models.error.mapLeftAsSmsCodeError

class SettingsRepository(
    val api: SettingsApi,
    val login: Login,
    private val localStore: AppearanceSettingsDatastoreDataSource
) {

    /**
     * A null PIN in login is sent as an empty string; on success the caller gets back panelName
     * rather than the response body.
     */
    suspend fun setPanelSettings(panelId: String, panelName: String, isAlarmOn: Boolean) = api
        .setPanelSettings(PanelSettingsDto(panelId, login.pinCode.orEmpty(), panelName, isAlarmOn))
        .map { panelName }

    /**
     * Unlike the other calls, the PIN here comes from the caller, not from login.
     */
    suspend fun getDirections(panelId: String, pinCode: String) =
        api.getDirections(DirectionsDto(panelId, pinCode)).mapLeftAsSmsCodeError()

    /**
     * Sends the same request as setPanelSettings, so the panel's alarm state has to be passed
     * along with the new name.
     */
    suspend fun changePanelName(panelId: String, panelName: String, isAlarmOn: Boolean) = api
        .setPanelSettings(PanelSettingsDto(panelId, login.pinCode.orEmpty(), panelName, isAlarmOn))
        .map { panelName }

    suspend fun changeDirections(address: String, town: String, postCode: String) = api
        .setLocationDetails(LocationDetailsDto(address, town, postCode))
        .mapLeftAsSmsCodeError()

    suspend fun changeSecurityQuestions(q1: String, a1: String, q2: String, a2: String) = api
        .setSecurityQuestion(SecurityQuestionDto(q1, a2, a1, q2))
        .mapLeftAsSmsCodeError()

    suspend fun inviteUser(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        accessGroup: AccessGroup,
        pinCode: String
    ) = run {
        // Numeric access level expected by the invite endpoint
        val access = when (accessGroup) {
            // For example, ADMIN is sent as 2, and any group other than these two is sent as 3.
            AccessGroup.LEGAL_OWNER -> 1
            AccessGroup.ADMIN -> 2
            else -> 3
        }
        api.inviteUser(
            InviteUserDto(firstName, lastName, email, phoneNumber, access, pinCode)
        ).mapLeftAsSmsCodeError()
    }

    /**
     * The SMS code comes from the caller while the PIN is taken from login, with null sent as an
     * empty string.
     */
    suspend fun getCodewordStatus(smsCode: String) = api
        .getCodewordStatus(GenericTcRequestDto(smsCode, login.pinCode.orEmpty()))
        .mapLeftAsSmsCodeError()


}
