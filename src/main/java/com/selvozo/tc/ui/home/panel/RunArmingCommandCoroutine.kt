package com.selvozo.tc.ui.home.panel

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.selvozo.models.commands.CodeCommand
import kotlinx.coroutines.launch

/**
 * A null runner skips the command; destroying the fragment first cancels it.
 */
fun ActivePanelFragment.runArmingCommand(command: CodeCommand) {
    lifecycleScope.launch {
        // Runs the command once the fragment is at least started.
        withStarted {
            armingCommandRunner?.run(command)
        }
    }
}
