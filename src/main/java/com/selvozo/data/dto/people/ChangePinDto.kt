/*
 * Pairs a required validation code with a required panel PIN code for JSON transfer.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePinDto(
    @Json(name = "ValidationCode") val validationCode: String,
    @Json(name = "PanelPinCode") val panelPinCode: String
)
