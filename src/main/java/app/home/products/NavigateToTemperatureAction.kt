/*
 * Navigation directions to the temperature screen for one room id, passed as a string under
 * "selectedRoomId" and compared by value.
 */
package app.home.products

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvozo.crow.R

class NavigateToTemperatureAction(val selectedRoomId: String? = "null") : NavDirections {
    override val actionId: Int
        get() = R.id.navigate_to_temperature_fragment

    override val arguments: Bundle
        get() =
            Bundle().apply {
                // putString accepts null, so a null id reaches the destination as a null argument.
                putString("selectedRoomId", selectedRoomId)
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToTemperatureAction) return false

        if (selectedRoomId != other.selectedRoomId) return false

        return true
    }

    override fun hashCode(): Int {
        // Null hashes to 0, matching equals, which treats two null ids as equal.
        return selectedRoomId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "NavigateToTemperatureFragment(selectedRoomId=$selectedRoomId)"
    }
}
