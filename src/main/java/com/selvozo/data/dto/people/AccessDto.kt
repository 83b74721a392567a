/*
 * Holds a person's access state: five required booleans for owner, system, app, admin and child
 * status, plus an optional list of feature-access strings, each bound to a capitalised JSON key.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessDto(
    @Json(name = "IsLegalOwner")
    val isLegalOwner: Boolean,
    @Json(name = "IsSystemUser")
    val isSystemUser: Boolean,
    @Json(name = "IsAppUser")
    val isAppUser: Boolean,
    @Json(name = "IsAdminUser")
    val isAdminUser: Boolean,
    @Json(name = "IsChild")
    val isChild: Boolean,
    @Json(name = "FeatureAccesses")
    val featureAccesses: List<String>?
)
