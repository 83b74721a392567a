/*
 * Carries five non-null values, and with no @Json names each JSON key is the property name as
 * written.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeactivatePanelUserDto(
    val panelId: String,
    val password: String,
    val validationCode: String,
    val index: Int,
    val userType: Int
)
