/*
 * Carries the five values that DeletePanelUserDtoJsonAdapter reads and writes; none may be null.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletePanelUserDto(
    val panelId: String,
    val password: String,
    val validationCode: String,
    val index: Int,
    val userType: Int,
)
