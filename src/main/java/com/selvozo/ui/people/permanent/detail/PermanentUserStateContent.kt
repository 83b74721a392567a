/*
 * Composable content for the permanent-user screen: it reads the view model's current state and
 * draws either the add or the edit form through the fragment, or skips the group when Compose
 * allows it.
 */
package com.selvozo.ui.people.permanent.detail

import androidx.compose.runtime.Composer
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import app.panel.ui.AppTheme

class PermanentUserStateContent(
    private val fragment: PermanentUserFragment,
) : Function3<AppTheme, Composer, Int, Unit> {

    override fun invoke(theme: AppTheme, composer: Composer, changed: Int) {
        // Runs the body unless the mask ANDed with 0x11 equals 0x10 (for example, changed = 0x10)
        // while the composer is skipping.
        if (changed and 0x11 != 0x10 || !composer.skipping) {

            fragment.apply {
                when (val userState = detailViewModel.userState.permanentUserState) {
                    is StateUiModel.AddUserState -> showAddUserState(state = userState, composer, 0)
                    is StateUiModel.EditUserState -> showEditUserState(state = userState, composer, 0)
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
