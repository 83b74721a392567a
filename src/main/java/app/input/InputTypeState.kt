package app.input

import androidx.compose.runtime.mutableStateOf

/**
 * Holds the current input type in an observable state.
 */
class InputTypeState(
    initial: InputType
): InputTypeProvider {
    /**
     * Returns the value currently held by stateFlow, starting at initial.
     */
    override fun getInputType(): InputType {
        return stateFlow.value
    }

    val stateFlow = mutableStateOf(initial)
}
