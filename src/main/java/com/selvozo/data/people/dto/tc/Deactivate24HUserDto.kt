/*
 * Five-field payload that the JsonClass annotation lets Moshi convert with
 * Deactivate24HUserDtoJsonAdapter.
 */
package com.selvozo.data.people.dto.tc

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Deactivate24HUserDto(
    val panelId: String,
    val password: String,
    val validationCode: String,
    val index: Int,
    val userType: Int
)
