/*
 * Callback for both running a code command and selecting its mode.
 */
package com.selvozo.common.arming

import com.selvozo.data.commands.CodeCommand

interface ArmingFlowListener {
    fun runCommand(command: CodeCommand)
    fun modeSelected(mode: CodeCommand)
}
