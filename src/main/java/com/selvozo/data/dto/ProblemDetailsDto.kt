/*
 * Holds a problem-details error body in which every field is optional.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProblemDetailsDto(
  val type: String?,
  val title: String?,
  val status: Int?,
  val detail: String?,
  val instance: String?
)
