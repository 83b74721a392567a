package app.settings.home

import android.os.Bundle
import com.selvozo.tc.R
import v2.D_2

data class NavigateToDalmeVikAction(
    val supportsTemporaryPanelUsers: Boolean,
    val panelCodeLength: Int
) : D_2 {
    override fun a() = R.id.action_to_dalmeVikScreen

    /**
     * Argument keys are matched by name when these arguments are read, so renaming a key on one
     * side loses its value.
     */
    override fun b(): Bundle = Bundle().apply {
        putBoolean("supportsTemporaryPanelUsers", supportsTemporaryPanelUsers)
        putInt("panelCodeLength", panelCodeLength)
    }

    override fun toString(): String =
        "NavigateToDalmeVikFragment(supportsTemporaryPanelUsers=" + supportsTemporaryPanelUsers +
            ", panelCodeLength=" + panelCodeLength + ")"
}
