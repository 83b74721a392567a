package app.state

import androidx.compose.runtime.MutableState

/** Setters of Compose state for Java callers. */
object StateSetters {
    /** Writes value into state. */
    @JvmStatic
    fun setBoolean(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
