package com.selvozo.crow.home.settings.location

/**
 * Progress of saving the location and directions settings.
 */
sealed class SaveState {
    /**
     * Saving did not complete, so no confirmation text is produced.
     */
    data object Failed : SaveState()

    /**
     * Saving finished; the screen shows a confirmation message.
     */
    data object Success : SaveState()

    data object Saving : SaveState()
}
