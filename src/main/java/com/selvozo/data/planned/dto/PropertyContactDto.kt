/*
 * Holds one contact's fields, with each Kotlin property mapped to a capitalized JSON key.
 */
package com.selvozo.data.planned.dto

import com.selvozo.models.AccessGroup
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every constructor parameter has a default, so the generated adapter falls back to these values
 * for any key that is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class PropertyContactDto(
    @Json(name = "AppUserId") var appUserId: String = "",
    @Json(name = "FirstName") var firstName: String? = null,
    @Json(name = "LastName") var lastName: String? = null,
    @Json(name = "PhoneNumber") var phoneNumber: String? = null,
    @Json(name = "AccessGroup") var accessGroup: AccessGroup = AccessGroup.USER,
    @Json(name = "IsPropertyContact") var isPropertyContact: Boolean = false,
    @Json(name = "IsInvite") var isInvite: Boolean = false
)
