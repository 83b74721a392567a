/*
 * Carries the data for a new permanent user: a validation code, name fields, optional phone number
 * and panel PIN, and five role flags, each bound to a capitalised JSON key.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only phoneNumber and panelPinCode may be null or absent in JSON; the adapter rejects null or
 * missing values for the rest.
 */
@JsonClass(generateAdapter = true)
data class AddPermanentUserDto(
    @Json(name = "ValidationCode")
    val validationCode: String,
    @Json(name = "FirstName")
    val firstName: String,
    @Json(name = "LastName")
    val lastName: String,
    @Json(name = "Initials")
    val initials: String,
    @Json(name = "PhoneNumber")
    val phoneNumber: String?,
    @Json(name = "IsChild")
    val isChild: Boolean,
    @Json(name = "IsLegalOwner")
    val isLegalOwner: Boolean,
    @Json(name = "IsSystemUser")
    val isSystemUser: Boolean,
    @Json(name = "IsAppUser")
    val isAppUser: Boolean,
    @Json(name = "IsAdminUser")
    val isAdminUser: Boolean,
    @Json(name = "PanelPinCode")
    val panelPinCode: String?
)
