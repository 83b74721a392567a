/*
 * Compose content, written as a Function3 over theme, composer and change flags, that renders the
 * fragment's user detail screen from the view model's current user state. Add states go to
 * showAddUserState and edit states go to showEditUserState.
 */
package com.selvozo.ui.people.twentyfourhoursusers.detail.ui

import androidx.compose.runtime.Composer
import app.panel.ui.AppTheme
import com.selvozo.ui.people.model.tc.StateTcUiModel

internal class TwentyFourHoursUserContent(val fragment: TwentyFourHoursUserFragment) : Function3<AppTheme, Composer, Int, Unit> {
    override fun invoke(theme: AppTheme, composer: Composer, changed: Int) {
        // Skip recomposition when nothing has changed
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (val userState = fragment.userViewModel.userModel.userState) {
                is StateTcUiModel.AddUserState -> {
                    // Each branch has its own replaceable group with a distinct key, so the
                    // composer can tell the add screen from the edit screen when the state type
                    // changes.
                    composer.startReplaceableGroup(2037845515)
                    fragment.showAddUserState(userState, composer, 0)
                    composer.endReplaceableGroup()
                }
                is StateTcUiModel.EditUserState -> {
                    composer.startReplaceableGroup(2037848291)
                    fragment.showEditUserState(userState, composer, 0)
                    composer.endReplaceableGroup()
                }
                else -> {
                    composer.startReplaceableGroup(2037842051)
                    composer.endReplaceableGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
