/*
 * Single-method callback receiving the CodeCommand selected as a mode.
 */
package com.selvozo.common.arming

import com.selvozo.data.commands.CodeCommand

interface CodePanelListener {
    fun modeSelected(command: CodeCommand)
}
