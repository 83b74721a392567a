package com.selvozo.ui.people.permanent.detail

import androidx.navigation.fragment.findNavController
import com.selvozo.trackingutils.PermanentUserState
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference on [PermanentUserFragment] that tracks the cancelled edit,
 * refreshes the permanent users and leaves the screen.
 */
class NavigateBackFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Unit>, FunctionReference(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
) {
    /**
     * Records the cancel and requests a refresh of the permanent users before the navigation call
     * runs. The receiver must be a PermanentUserFragment.
     */
    override fun invoke() {
        (receiver as PermanentUserFragment).run {
            trackingUtil.onError(PermanentUserState.Editing.Cancel)
            alertViewModel.value.launchUpdatePermanentUsers()
            findNavController().h()
        }
    }
}
