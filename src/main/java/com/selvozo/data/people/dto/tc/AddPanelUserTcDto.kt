/*
 * Seven-field payload with no nullable fields, which the JsonClass annotation lets Moshi convert
 * through AddPanelUserTcDtoJsonAdapter.
 */
package com.selvozo.data.people.dto.tc

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPanelUserTcDto(
    val panelId: String,
    val password: String,
    val validationCode: String,
    val index: Int,
    val userType: Int,
    val name: String,
    val panelCode: String
)
