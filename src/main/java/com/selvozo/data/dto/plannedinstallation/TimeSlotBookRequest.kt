/*
 * Carries the five fields of a time-slot booking request. No property has a default.
 */
package com.selvozo.data.dto.plannedinstallation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSlotBookRequest(
    val offerTokenField: String?,
    val startField: String,
    val endField: String,
    val promBandField: String?,
    val promTypeField: String
)
