/*
 * A dismiss callback that refreshes the permanent users on the people view model, then navigates
 * up from the fragment.
 */
package com.selvozo.ui.people.appuser.detail

import androidx.navigation.fragment.findNavController
import people.viewmodel.tc.PeopleTcViewModel

class AppUserDetailDismissAction(
    private val target: AppUserFragment
) : () -> Unit {
    override fun invoke() {
        (target.navigationViewModelProvider.value as PeopleTcViewModel).updatePermanentUsers()
        target.findNavController().navigateUp()
    }
}
