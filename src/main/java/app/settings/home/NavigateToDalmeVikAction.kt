/*
 * Navigation directions to the DalmeVik screen that carry two arguments.
 */
package app.settings.home

import android.os.Bundle
import com.selvozo.tc.R
import androidx.navigation.NavDirections

data class NavigateToDalmeVikAction(
    val supportsTemporaryPanelUsers: Boolean,
    val panelCodeLength: Int
) : NavDirections {
    override val actionId: Int get() = R.id.action_to_dalmeVikScreen

    /**
     * A new Bundle is built on each read, and its keys must match the ones the destination reads.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putBoolean("supportsTemporaryPanelUsers", supportsTemporaryPanelUsers)
        putInt("panelCodeLength", panelCodeLength)
    }

    /**
     * Replaces the data class's default text and names the fragment instead of this class.
     */
    override fun toString(): String =
        "NavigateToDalmeVikFragment(supportsTemporaryPanelUsers=" + supportsTemporaryPanelUsers +
            ", panelCodeLength=" + panelCodeLength + ")"
}
