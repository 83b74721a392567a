/*
 * Callbacks ArmDialog uses to report cancellation or to hand back the chosen arming command.
 */
package com.selvozo.legacy.ui.arming

import com.selvozo.data.commands.CodeCommand

interface ArmDialogListener {
    fun armingCancelled()
    fun runArmingCommand(codeCommand: CodeCommand)
}
