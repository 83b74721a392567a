/*
 * Seven required values for adding a panel user, serialized by a Moshi-generated adapter.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPanelUserDto(
    val panelId: String,
    val password: String,
    val validationCode: String,
    val index: Int,
    val userType: Int,
    val panelCode: String,
    val name: String
)
