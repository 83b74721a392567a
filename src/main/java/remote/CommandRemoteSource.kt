/*
 * Turns each of three password commands into its own user-management DTO and API call, with one
 * SMS code and one error mapping shared by all three. Only the add command also sends panelCode
 * and name.
 */
package remote

import app.data.api.UserManagementApi
import com.selvozo.data.dto.AddPanelUserDto
import com.selvozo.data.dto.DeactivatePanelUserDto
import com.selvozo.data.dto.DeletePanelUserDto
import com.selvozo.models.Login
import com.selvozo.models.error.SmsCodeError
import com.selvozo.models.error.mapLeftAsSmsCodeError
import com.selvozo.repository.legacy.dto.AddPanelUser
import com.selvozo.repository.legacy.dto.DeactivatePanelUser
import com.selvozo.repository.legacy.dto.DeletePanelUser
import com.selvozo.repository.legacy.dto.PasswordCommand
import result.Result

/**
 * Sends the panel-user commands confirmed with the panel password. The SMS validation code is the
 * login's current PIN code; the command must already carry its panel id.
 */
class CommandRemoteSource(
    private val api: UserManagementApi,
    private val login: Login,
) {
    suspend fun send(command: PasswordCommand): Result<SmsCodeError, Unit> {
        // A null PIN becomes an empty string, so the request is still sent and does not fail here.
        val code = login.pinCode.orEmpty()
        // The when covers every PasswordCommand case without an else. Whichever call runs, its
        // result passes through mapLeftAsSmsCodeError, so the caller always gets failures as
        // SmsCodeError.
        return when (command) {
            is AddPanelUser -> api.addUser(
                AddPanelUserDto(command.panelId, command.password, code, command.index, command.userType, command.panelCode, command.name),
            )
            is DeletePanelUser -> api.deleteUser(
                DeletePanelUserDto(command.panelId, command.password, code, command.index, command.userType),
            )
            is DeactivatePanelUser -> api.deactivateUser(
                DeactivatePanelUserDto(command.panelId, command.password, code, command.index, command.userType),
            )
        }.mapLeftAsSmsCodeError()
    }
}
