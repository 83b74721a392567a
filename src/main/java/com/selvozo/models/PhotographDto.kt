/*
 * A mutable image and label pair mapped from the JSON keys Image and Label, both optional.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotographDto(
  @Json(name = "Image")
  var image: String? = null,
  @Json(name = "Label")
  var label:String? = null)
