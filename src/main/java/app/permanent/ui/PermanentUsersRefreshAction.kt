package app.permanent.ui

import viewmodel.PermanentUserListViewModel

class PermanentUsersRefreshAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : ah.a_2(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * The receiver t must be a PermanentUserListViewModel, or this cast throws.
     */
    override fun e(): Any? {
        (t as PermanentUserListViewModel).updatePermanentUsers()
        return Unit
    }
}
