/*
 * UI state of the add-contact form. The defaults give an empty, idle form with no errors or
 * failure.
 */
package com.selvozo.crow.planned.presentation.model

data class AddContactModel(
    val name: String = "",
    val lastName: String = "",
    val prefix: String = "",
    val mobilePhone: String = "",
    var errors: ContactValidationErrors? = null,
    val showLoading: Boolean = false,
    val failure: AddContactError? = null
)
