package com.selvozo.data.dto

import xg.f_2
import xg.g_2

/**
 * Only error is required. The other two fields may be absent or null.
 */
@g_2(generateAdapter = true)
data class NestedErrorDto(
  @f_2(name = "reasonPhrase") val reasonPhrase: String?,
  @f_2(name = "error") val error: String,
  @f_2(name = "isSuccessStatusCode") val isSuccessStatusCode: Boolean?
)
