/*
 * Single-method callback receiving the CodeCommand passed to runCommand.
 */
package com.selvozo.common.arming

import com.selvozo.data.commands.CodeCommand

interface CommandSelectedListener {
    fun runCommand(command: CodeCommand)
}
