/*
 * Wraps an integer input type whose equality and hash depend only on value; toString maps 1 to
 * Touch, 2 to Keyboard and anything else to Error.
 */
package app.input

/**
 * Input method: touch or keyboard.
 */
class InputType(val value: Int) {

    override fun equals(other: Any?): Boolean {
        return other is InputType && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return when (value) {
            1 -> "Touch"
            2 -> "Keyboard"
            else -> "Error"
        }
    }
}
