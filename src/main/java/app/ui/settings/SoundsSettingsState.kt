/*
 * Immutable UI state for sounds settings: loading and error flags, one entry per keypad, and
 * one-shot operations that trigger snackbars.
 */
package app.ui.settings

import com.selvozo.crow.home.settings.sounds.DisarmState
import com.selvozo.crow.home.settings.sounds.SoundsError

data class SoundsSettingsState(
    val isLoading: Boolean,
    val sections: List<SoundsSettingsKeypad>,
    val error: SoundsError?,
    val successOperation: DisarmState?,
    val errorOperation: SoundsError?,
) {
    companion object {
        /**
         * Starting state: not loading, no keypads, nothing to report.
         */
        val EMPTY = SoundsSettingsState(
            isLoading = false,
            sections = emptyList(),
            error = null,
            successOperation = null,
            errorOperation = null,
        )
    }
}
