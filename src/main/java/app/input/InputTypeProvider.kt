package app.input

/**
 * Gives the current input type; InputTypeState implements it.
 */
interface InputTypeProvider {
    fun getInputType(): InputType
}
