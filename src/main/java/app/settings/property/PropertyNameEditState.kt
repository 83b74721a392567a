/*
 * Snapshot of the edited name, its optional length errors, a change flag and an optional save
 * state.
 */
package app.settings.property

import app.account.validation.NameLengthError
import com.selvozo.crow.home.settings.property.SaveState

internal data class PropertyNameEditState(
    val name: String,
    val validation: List<NameLengthError>?,
    val hasChanged: Boolean,
    val saveState: SaveState?
)
