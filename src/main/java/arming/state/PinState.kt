/*
 * Holds the entered PIN as a mutable list of PinInput entries.
 */
package arming.state

import java.util.ArrayList

data class PinState(
    val code: ArrayList<PinInput>
)
