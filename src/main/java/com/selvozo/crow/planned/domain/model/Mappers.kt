/*
 * Converts time slots, panels and people between data-layer DTOs, presentation objects and domain
 * models. Time slots enter as a TimeSlotEntity, with the panel id supplied by the caller, or as a
 * presentation TimeSlot. They leave as a TimeSlotBookRequest.
 */
package com.selvozo.crow.planned.domain.model

import com.selvozo.crow.planned.domain.model.user.UserDomainModel
import com.selvozo.crow.planned.presentation.model.TimeSlot
import com.selvozo.data.dto.plannedinstallation.TimeSlotBookRequest
import com.selvozo.data.dto.plannedinstallation.TimeSlotEntity
import com.selvozo.models.Panel
import com.selvozo.models.people.Person

/**
 * Arguments are positional, so their order must match the TimeSlotBookRequest constructor; panelId
 * is not sent.
 */
fun TimeSlotDomainModel.toDataModel(): TimeSlotBookRequest {
    return TimeSlotBookRequest(
        id,
        startDate,
        endDate,
        promBandField,
        promTypeField,
    )
}

/**
 * The entity carries no panel id, so the caller passes it in. A null id or prom field becomes an
 * empty string, while the dates are copied unchanged.
 */
fun com.selvozo.data.dto.plannedinstallation.TimeSlotEntity.toDomainModel(panelId: String): TimeSlotDomainModel {
    return TimeSlotDomainModel(
        panelId = panelId,
        id = id ?: "",
        promBandField = promBandField ?: "",
        promTypeField = promTypeField ?: "",
        startDate = startDate,
        endDate = endDate,
    )
}

fun TimeSlot.toDomainModel(): TimeSlotDomainModel {
    return TimeSlotDomainModel(
        panelId = panelId,
        id = id,
        promBandField = promBandField,
        promTypeField = promTypeField,
        startDate = startDate,
        endDate = endDate,
    )
}

/**
 * Every '+' is removed before trimming, so " +47 " becomes "47".
 */
fun Panel.toDomainModel(): PanelDomainModel {
    return PanelDomainModel(
        panelId = this.panelId,
        bookedStartDate = this.bookedStartDate,
        bookedEndDate = this.bookedEndDate,
        phonePrefix = this.phonePrefix.filterNot { it == '+' }.trim(),
        canChangeInstallationDate = this.canChangeInstallationDate,
    )
}

/**
 * The selected flag comes from the caller and is passed positionally after userType.
 */
fun Person.toDomainModel(selected: Boolean): UserDomainModel {
    return UserDomainModel(
        id,
        firstName,
        lastName,
        userType,
        selected
    )
}
