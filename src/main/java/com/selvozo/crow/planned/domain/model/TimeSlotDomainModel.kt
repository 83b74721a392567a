/*
 * A time slot tied to a panel; id and promBandField are nullable.
 */
package com.selvozo.crow.planned.domain.model

data class TimeSlotDomainModel(
    val panelId: String,
    val id: String?,
    val promBandField: String?,
    val promTypeField: String,
    val startDate: String,
    val endDate: String,
)
