/*
 * Same five fields as Deactivate24HUserDto, with no nullable fields and marked with JsonClass for
 * Moshi.
 */
package com.selvozo.data.people.dto.tc

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletePanelUserTcDto(
    val panelId: String,
    val password: String,
    val validationCode: String,
    val index: Int,
    val userType: Int
)
