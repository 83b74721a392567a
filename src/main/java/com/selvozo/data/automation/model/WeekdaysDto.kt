/*
 * Holds one required flag for each day of the week; Moshi generates its JSON adapter because of
 * the annotation.
 */
package com.selvozo.data.automation.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeekdaysDto(
  val monday: Boolean,
  val tuesday: Boolean,
  val wednesday: Boolean,
  val thursday: Boolean,
  val friday: Boolean,
  val saturday: Boolean,
  val sunday: Boolean
)
