/*
 * A PIN entry: a digit, possibly null, at a position.
 */
package arming.state

sealed class PinInput {
    data class Code(val index: Int, val digit: String?) : PinInput()
}
