package app.start.ui

import androidx.navigation.fragment.NavHostFragment
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.settings.SettingsFragment

/**
 * An R8-merged row action that the tree lacks, written from its one call: the TC settings home's row builder
 * (app/callbacks2/ScreenCallback, kept out; SettingsRows.kt in source form) lists the notifications row with kind 4
 * and the settings home alone. Kind 4 opens the notification settings (panel.xml's notificationsFragment) from the
 * settings home; the row carries no activity, so unlike the rows behind the SMS-code check it records no checkpoint
 * and DomonialActivity's check result names no notifications screen.
 */
class StartActionRunner(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> NavHostFragment.findNavController(target as SettingsFragment).navigate(R.id.notificationsFragment)
        }
    }
}
