/*
 * User access levels, read from and written to JSON as the names "0" to "3" by Moshi's enum
 * handling.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AccessGroup {
  @Json(name = "0")
  NONE,

  @Json(name = "1")
  LEGAL_OWNER,

  @Json(name = "2")
  ADMIN,

  @Json(name = "3")
  USER
}
