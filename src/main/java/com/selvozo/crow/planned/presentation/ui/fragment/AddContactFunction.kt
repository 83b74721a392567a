/*
 * Forwards each AddContactModel it is called with to setModel on its receiver, which must be an
 * AddContactViewModel.
 */
package com.selvozo.crow.planned.presentation.ui.fragment

import com.selvozo.crow.planned.presentation.model.AddContactModel
import kotlin.jvm.internal.FunctionReferenceImpl
import com.selvozo.crow.planned.presentation.viewmodel.AddContactViewModel

class AddContactFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (AddContactModel) -> Unit {
    override fun invoke(p0: AddContactModel) {
        (this.receiver as AddContactViewModel).setModel(p0)
    }
}
