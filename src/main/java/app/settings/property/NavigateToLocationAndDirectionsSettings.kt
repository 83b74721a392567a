/*
 * Navigation directions to the location and directions settings, carrying name and smsCode as
 * string arguments under the keys "name" and "smsCode". The arguments getter builds a new Bundle
 * on every read.
 */
package app.settings.property

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvozo.crow.R

data class NavigateToLocationAndDirectionsSettings(
    val name: String,
    val smsCode: String
) : NavDirections {
    override val actionId = R.id.action_fragment_panel_settings_property_to_directions_settings

    override val arguments: Bundle
        get() = Bundle().also {

            it.putString("name", name)
            it.putString("smsCode", smsCode)
        }

    override fun toString(): String =
        "NavigateToLocationAndDirectionsSettingsFragment(name=$name, smsCode=$smsCode)"
}
