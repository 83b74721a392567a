package com.selvozo.data.dto.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO for setting the ARC video consent.
 *
 * @param panelId ID of the panel for which the ARC video consent is changed
 * @param smsCode validation code sent in SMS
 * @param consent ARC video consent value
 */
@JsonClass(generateAdapter = true)
data class SetArcDalsaTroDto(
    @Json(name = "PanelId") val panelId: String,
    @Json(name = "ValidationCode") val smsCode: String,
    @Json(name = "Consent") val consent: Boolean
)
