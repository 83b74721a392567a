/*
 * Describes a property contact as it appears in JSON. Each @Json name maps a capitalised wire key
 * to a Kotlin property.
 */
package com.selvozo.data.dto.plannedinstallation

import com.selvozo.models.AccessGroup
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so an object still builds when keys are absent. Only the first
 * name, last name and phone number may hold null.
 */
@JsonClass(generateAdapter = true)
data class PropertyContactEntity(

    @Json(name = "AppUserId")
    val appUserId: String = "",

    @Json(name = "FirstName")
    val firstName: String? = null,

    @Json(name = "LastName")
    val lastName: String? = null,

    @Json(name = "PhoneNumber")
    val phoneNumber: String? = null,

    @Json(name = "AccessGroup")
    val accessGroup: AccessGroup = AccessGroup.USER,

    @Json(name = "IsPropertyContact")
    val isPropertyContact: Boolean = false,

    @Json(name = "IsInvite")
    val isInvite: Boolean = false,

    @Json(name = "AddSmartPlugUserOverride")
    val addSmartPlugUserOverride: Boolean = false

)
