/*
 * Converts a PanelUserAction and the password the user entered into the matching legacy
 * PasswordCommand, copying the action's index and user type into each command.
 */
package mapper

import com.selvozo.repository.legacy.dto.PasswordCommand
import panelusers.AddPanelUser
import panelusers.DeactivatePanelUser
import panelusers.DeletePanelUser
import panelusers.PanelUserAction
import com.selvozo.repository.legacy.dto.AddPanelUser as AddPanelUserCommand
import com.selvozo.repository.legacy.dto.DeactivatePanelUser as DeactivatePanelUserCommand
import com.selvozo.repository.legacy.dto.DeletePanelUser as DeletePanelUserCommand

/**
 * Maps a panel user action and the entered password to the command sent to the panel.
 */
object PasswordCommandMapper {
    /**
     * Chooses the branch by runtime type. An add also carries panelCode and name, while a delete
     * or deactivate carries only index and userType. Any other PanelUserAction subtype throws
     * IllegalArgumentException, so a new action type needs its own branch here.
     */
    fun toPasswordCommand(action: PanelUserAction, password: String): PasswordCommand =
        when (action) {
            is AddPanelUser -> AddPanelUserCommand(action.index, action.userType, action.panelCode, action.name, password)
            is DeletePanelUser -> DeletePanelUserCommand(action.index, action.userType, password)
            is DeactivatePanelUser -> DeactivatePanelUserCommand(action.index, action.userType, password)
            else -> throw IllegalArgumentException("Unknown panel user action: $action")
        }
}
