/*
 * Clears one field's validation error in the add-contact view model's current model when the
 * screen asks for it.
 */
package com.selvozo.crow.planned.presentation.ui.fragment

import com.selvozo.crow.planned.presentation.model.AddContactValidableFields
import com.selvozo.crow.planned.presentation.viewmodel.AddContactViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class DismissErrorsReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<AddContactValidableFields, Unit> {
    override fun invoke(fields: AddContactValidableFields) {
        val viewModel = receiver as AddContactViewModel
            val model = viewModel.model
            // The other two errors are kept, and if errors is null it stays null; for example,
            // with name and mobile errors set, dismissing NAME leaves only the mobile error.
            model.errors = (
                when (fields) {
                    AddContactValidableFields.NAME -> (viewModel.model.errors?.copy(nameError = null))
                    AddContactValidableFields.LAST_NAME -> (viewModel.model.errors?.copy(lastNameError = null))
                    AddContactValidableFields.MOBILE_PHONE -> (viewModel.model.errors?.copy(mobilePhoneError = null))
                }
            )
    }
}
