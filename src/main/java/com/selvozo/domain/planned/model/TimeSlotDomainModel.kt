/*
 * A panel's time slot, with a nullable id and start and end dates held as strings.
 */
package com.selvozo.domain.planned.model

data class TimeSlotDomainModel(
    val panelId: String,
    val id: String?,
    val promBandField: String?,
    val promTypeField: String?,
    val startDate: String,
    val endDate: String,
)
