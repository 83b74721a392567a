package com.selvozo.models

import Gf.f_2
import Gf.g_2

/**
 * When Serial is absent from the JSON, serial becomes the empty string.
 */
@g_2(generateAdapter = true)
data class WifiInfo(
		@f_2(name = "Serial")
		val serial: String = ""
)
