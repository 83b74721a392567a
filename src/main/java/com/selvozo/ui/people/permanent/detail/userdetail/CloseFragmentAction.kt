/*
 * Closes the user detail screen: reports EditingCancel, calls updatePermanentUsers on the message
 * view model, then navigates up.
 */
package com.selvozo.ui.people.permanent.detail.userdetail

import androidx.navigation.fragment.findNavController
import com.selvozo.trackingutils.PermanentUserState

private class CloseFragmentAction(private val fragment: PermanentUserTcFragment): () -> Unit {
    override fun invoke() {
        fragment.trackingUtil.onError(PermanentUserState.EditingState.EditingCancel)
        fragment.messageViewModel.value.updatePermanentUsers()
        fragment.findNavController().navigateUp()
    }
}
