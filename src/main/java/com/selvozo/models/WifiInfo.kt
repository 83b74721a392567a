/*
 * Carries one serial string, mapped to the JSON key Serial.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WifiInfo(
		@Json(name = "Serial")
		val serial: String = ""
)
