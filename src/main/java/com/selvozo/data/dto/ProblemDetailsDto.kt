package com.selvozo.data.dto

import xg.g_2

/**
 * Every field is nullable, so an empty object {} yields all nulls.
 */
@g_2(generateAdapter = true)
data class ProblemDetailsDto(
  val type: String?,
  val title: String?,
  val status: Int?,
  val detail: String?,
  val instance: String?
)
