package com.selvozo.crow.home.jupiterpeople.home.model

import com.selvozo.models.error.ApiError

/**
 * Every field has a default, so FenlaRoData() is a valid empty state.
 */
data class FenlaRoData(
    val peopleCount: Int = 0,
    val propertyName: String = "",
    val permanentUserCount: Int = 0,
    val contactsCount: Int = 0,
    val error: ApiError? = null,
    val pinCodeLength: Int = 4,
    val defaultPhonePrefix: String = ""
)
