/*
 * Moshi codegen DTO of five strings; startField and endField are non-null and have no defaults, so
 * both are required.
 */
package com.selvozo.data.planned.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSlotBookRequestDto(
    val offerTokenField: String?,
    val startField: String,
    val endField: String,
    val promBandField: String?,
    val promTypeField: String?
)
