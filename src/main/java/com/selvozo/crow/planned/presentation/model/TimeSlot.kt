/*
 * Describes one time slot, with raw start and end dates plus optional preformatted date and hour
 * strings.
 */
package com.selvozo.crow.planned.presentation.model

/**
 * Only id, promBandField and the three presentation fields may be null; every other field must be
 * given.
 */
data class TimeSlot(
    val panelId: String,
    val id: String?,
    val promBandField: String?,
    val promTypeField: String,
    val startDate: String,
    val startPresentationDate: String?,
    val startPresentationHour: String?,
    val endPresentationHour: String?,
    val endDate: String,
    val selected: Boolean,
)
