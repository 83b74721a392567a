/*
 * Holds a string resource id for each field's error message. Null means that field has no error.
 */
package com.selvozo.crow.planned.presentation.model

data class ContactValidationErrors(
    val nameError: Int? = null,
    val lastNameError: Int? = null,
    val mobilePhoneError: Int? = null
)
