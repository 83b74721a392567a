/*
 * Bundles the edited directions text with its validation errors, a change flag, an SMS code and an
 * optional save state.
 */
package settings.location.ui

import app.account.validation.DirectionsError
import com.selvozo.crow.home.settings.location.SaveState

data class DirectionsEditState(
    val directions: String,
    val validation: List<DirectionsError>?,
    val hasChanged: Boolean,
    val smsCode: String,
    val saveState: SaveState?,
)
