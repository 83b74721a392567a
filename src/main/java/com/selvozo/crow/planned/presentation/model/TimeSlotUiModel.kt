/*
 * One bookable time slot for display: the raw start and end strings, plus labels that are null
 * when parsing fails.
 */
package com.selvozo.crow.planned.presentation.model

data class TimeSlotUiModel(
    val panelId: String,
    val id: String?,
    val promBandField: String?,
    val promTypeField: String?,
    val startDate: String,
    val startPresentationDate: String?,
    val startPresentationHour: String?,
    val endPresentationHour: String?,
    val endDate: String,
    val selected: Boolean,
)
