/*
 * Callbacks from child fragments to the arm dialog: a mode was chosen, or a command is ready.
 */
package codepanel

import com.selvozo.models.commands.ArmCommand
import com.selvozo.models.commands.CodeCommand

interface ArmDialogListener {
    fun modeSelected(command: ArmCommand)

    fun deliverCodeResult(command: CodeCommand)
}
