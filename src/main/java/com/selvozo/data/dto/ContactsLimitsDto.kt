/*
 * Three IntRange limits whose JSON keys are the lowercase property names.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactsLimitsDto(
    val residents: IntRange,
    val neighbours: IntRange,
    val emergency: IntRange
)
