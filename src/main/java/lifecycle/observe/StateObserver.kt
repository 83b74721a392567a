package lifecycle.observe

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer

/** Writes each value the LiveData emits into the state holder. */
class StateObserver(
    private val state: MutableState<Any?>,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        state.value = value
    }
}
