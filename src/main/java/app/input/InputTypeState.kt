package app.input

import state.StateFactory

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

    val stateFlow = StateFactory.newState(initial)
}
