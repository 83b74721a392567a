package com.selvozo.ui.people.home.model.tc

import com.selvozo.models.error.ApiError

/**
 * Every field has a default, so FenlaRoTcUiModel() means zero counts, no error and a four-digit
 * PIN length.
 */
data class FenlaRoTcUiModel(
    val peopleCount: Int = 0,
    val propertyName: String = "",
    val permanentUserCount: Int = 0,
    val maxNameLength: Int = 0,
    val contactsCount: Int = 0,
    val twentyFourHourCount: Int = 0,
    val appUsersCount: Int = 0,
    val error: ApiError? = null,
    val pinCodeLength: Int = 4,
    val defaultPhonePrefix: String = "",
)
