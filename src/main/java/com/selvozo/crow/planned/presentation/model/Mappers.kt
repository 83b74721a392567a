/*
 * Converts domain models for planned installations, users and time slots into presentation models.
 * Server timestamps in ISO local date-time form are parsed and shown as a day label and an hour
 * label in the device's default locale. A null or unparseable timestamp gives a null label after a
 * debug log. Owner and Admin user types map to the two display categories, and every other type
 * gets no category.
 */
package com.selvozo.crow.planned.presentation.model

import com.selvozo.domain.planned.model.PlannedInstallationDomainModel
import com.selvozo.domain.planned.model.TimeSlotDomainModel
import com.selvozo.domain.planned.model.UserDomainModel
import com.selvozo.models.people.UserType
import logging.Logger as Logger2
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

/**
 * Returns null for a null receiver or a parse failure. Otherwise it gives the short weekday, the
 * day and the full month name in the default locale.
 */
private fun String?.formatDate(): String? {
    val serverDateTime: LocalDateTime? =
        this?.let {
            try {
                LocalDateTime.from(DateTimeFormatter.ISO_LOCAL_DATE_TIME.parse(it))
            } catch (ex: DateTimeParseException) {
                // The parse error is logged and dropped, so one bad timestamp yields a null label
                // instead of throwing.
                Logger2.d(ex, "Error parsing legacy server timestamp: $it")
                null
            }
        }

    return serverDateTime?.let {
        DateTimeFormatter.ofPattern("EEE. d. MMMM", Locale.getDefault())
            .format(it)
    }
}

private fun String?.formatTime(): String? {
    val serverDateTime: LocalDateTime? =
        this?.let {
            try {
                LocalDateTime.from(DateTimeFormatter.ISO_LOCAL_DATE_TIME.parse(it))
            } catch (ex: DateTimeParseException) {
                Logger2.d(ex, "Error parsing legacy server timestamp: $it")
                null
            }
        }

    return serverDateTime?.let {
        // Minutes are printed as a literal 00, so a time of 14:45 shows as 14:00.
        DateTimeFormatter.ofPattern("HH:00", Locale.getDefault())
            .format(it)
    }
}

internal fun UserType.toPresentation(): UserCategory? =
    when (this) {
        UserType.Owner -> UserCategory.OWNER
        UserType.Admin -> UserCategory.ADMINISTRATOR
        else -> null
    }

/**
 * Each mapped slot starts unselected. The raw start and end strings are kept beside their
 * formatted labels.
 */
fun TimeSlotDomainModel.toPresentationModel() =
    TimeSlotUiModel(
        panelId = panelId,
        id = id,
        promBandField = promBandField,
        promTypeField = promTypeField,
        startDate = startDate,
        startPresentationDate = startDate.formatDate(),
        startPresentationHour = startDate.formatTime(),
        endPresentationHour = endDate.formatTime(),
        endDate = endDate,
        selected = false,
    )

fun UserDomainModel.toPresentationModel() =
    UserPlannedInstallationModel(
        userId = userId,
        selected = selected,
        username = fullName,
        category = userType.toPresentation(),
    )

/**
 * isLoading is not set here and keeps its default of false.
 */
fun PlannedInstallationDomainModel.toPresentationModel(customerServiceNumber: String) =
    PlannedInstallationModel(
        ownerUserName = users.find { it.userType == UserType.Owner }?.fullName.orEmpty(),
        users = users.map { it.toPresentationModel() },
        isBooked = isBooked,
        canChangeInstallation = canChangeInstallation,
        bookedDate = bookedDate,
        bookedTime = bookedTime,
        customerServiceNumber = customerServiceNumber,
        changeInstallationAvailable = changeInstallationAvailable,
    )
