/*
 * Holds the values for the people home screen; the defaults give zero counts, empty text, no error
 * and a 4-digit PIN.
 */
package com.selvozo.ui.people.home.model

import com.selvozo.models.error.ApiError

data class FenlaRoUiModel(
    val peopleCount: Int = 0,
    val propertyName: String = "",
    val permanentUserCount: Int = 0,
    val contactsCount: Int = 0,
    val error: ApiError? = null,
    val pinCodeLength: Int = 4,
    val defaultPhonePrefix: String = ""
)
