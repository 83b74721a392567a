package app.settings2

import app.alarm.state.SystemDefaults
import panels.HeaderText

object AppConstants {
    init {
        // Reading this value initialises SystemDefaults before the values below.
        SystemDefaults.installationStatus
    }

    /**
     * Read once, after the init block runs, when AppConstants is first used; later HeaderText
     * changes aren't seen.
     */
    val featureEnabled: Boolean = HeaderText.brameNia
    val configKey: String = HeaderText.displayName.orEmpty()

    const val defaultCount = 4
    const val countLimit = 6
    const val counterEnabledValue = "1"
}
