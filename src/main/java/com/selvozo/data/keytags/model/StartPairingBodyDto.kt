/*
 * Request body for starting keytag pairing; all three strings are required and map to capitalised
 * JSON keys.
 */
package com.selvozo.data.keytags.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
internal data class StartPairingBodyDto(
    @Json(name = "PanelId")
    val panelId: String,
    @Json(name = "KeytagColor")
    val keyTagColor: String,
    @Json(name = "ValidationCode")
    val smsCode: String
)
