/*
 * Lists the add-contact form fields that are checked by validation.
 */
package com.selvozo.crow.planned.presentation.model

enum class AddContactValidableFields {
    NAME,
    LAST_NAME,
    MOBILE_PHONE
}
