package com.selvozo.ui.people.permanent.detail

import androidx.lifecycle.viewModelScope
import app.callbacks2.EditNameCoroutine
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound function reference to the detail view model that launches the update
 * of the shown user, when that user already has a person id.
 */
class PermanentUserLaunchAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {

    override fun invoke() {
        // The bound receiver must be the detail view model, or this cast throws.
        val detailViewModel = receiver as PermanentUserDetailViewModel
        val user = detailViewModel.editState.user
        val personId = user.personId
        // A user without a person id launches nothing, so this call does nothing.
        if (personId != null) {
            detailViewModel.viewModelScope.launch(block = EditNameCoroutine(detailViewModel, personId, user))
        }
    }
}
