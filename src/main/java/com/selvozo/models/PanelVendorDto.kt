/*
 * Two panel vendors, which Moshi serialises as sas and tc.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PanelVendorDto {
  @Json(name = "sas")
  SAS,
  @Json(name = "tc")
  TC
}
