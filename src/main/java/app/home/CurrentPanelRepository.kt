package app.home

import androidx.lifecycle.SavedStateHandle

/**
 * The home's saved state as checkIntentAndSwitchPanel reads it (written from that call): the intent that opened the
 * home hands its extras to the view model's saved state, and HomeViewModel loads the panel they name as it starts.
 */
class CurrentPanelRepository(val savedStateHandle: SavedStateHandle)

/** The panel that the intent opening the home named (a push's panel_id, handed on by StartActivity), if any. */
fun SavedStateHandle.currentPanelId(): String? = get<String>("panel_id")
