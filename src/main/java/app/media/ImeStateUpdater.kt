package app.media

import androidx.compose.runtime.MutableState

// Stores the latest keyboard visibility in the remembered state.
class ImeStateUpdater(private val state: MutableState<Boolean>, private val visible: Boolean) {
    /**
     * Writing the state notifies Compose readers, which recompose when the value changes.
     */
    fun update() {
        state.value = visible
    }
}
