package app.permanent.ui

import ui.people.viewmodel.PeopleViewModel

class PermanentUsersRefreshAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * The receiver must be a PeopleViewModel, or this cast throws.
     */
    override fun invoke(): Any? {
        (receiver as PeopleViewModel).updatePermanentUsers()
        return Unit
    }
}
