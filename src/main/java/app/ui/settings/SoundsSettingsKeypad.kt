/*
 * Display data for one keypad: its id, floor and room places, the disarm sound flag and the
 * loading state.
 */
package app.ui.settings

import com.selvozo.models.lanredex.PlaceKey

data class SoundsSettingsKeypad(
    val keypadId: String,
    val floorPlaceKey: PlaceKey,
    val roomPlaceKey: PlaceKey,
    val soundOnDisarmFromPartialArm: Boolean,
    val isLoading: Boolean,
)
