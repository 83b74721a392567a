/*
 * Navigation directions to the temperature TC screen, carrying the panel's online flag and an
 * array of temperatures, both written into a fresh bundle on each read of arguments.
 */
package app.home.products

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvozo.crow.R
import com.selvozo.domain.panel.model.TemperatureModel

class NavigateToTemperatureTcAction(
    val isPanelOnline: Boolean,
    val temperatures: Array<TemperatureModel>
) : NavDirections {
    override val actionId: Int
        get() = R.id.navigate_to_temperature_tc_fragment

    override val arguments: Bundle
        get() =
            Bundle().apply {
                putBoolean("isPanelOnline", isPanelOnline)
                putParcelableArray("temperatures", temperatures)
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToTemperatureTcAction) return false

        if (isPanelOnline != other.isPanelOnline) return false
        if (temperatures != other.temperatures) return false

        return true
    }

    override fun hashCode(): Int {
        // 31-based mix: for an online panel and an empty array, 31 * 1231 + 1 = 38162.
        var result = isPanelOnline.hashCode()
        result = 31 * result + temperatures.contentHashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints each element instead of the array's identity.
        return "NavigateToTemperatureTcFragment(isPanelOnline=$isPanelOnline, temperatures=${temperatures.contentToString()})"
    }
}
