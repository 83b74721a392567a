package com.selvozo.data.widget.dto

import com.selvozo.models.evdavo.SmartPlugDto
import com.selvozo.models.evdavo.SmartPlugStatus
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import com.squareup.moshi.JsonClass

/**
 * Represents a [SmartPlugDto] which is used in the widget. DTO to store additional data for display states.
 * @param id Identifier of the smart plug.
 * @param label Label of the smart plug.
 * @param panelId Identifier of the panel.
 * @param smartplugStatus The status of the smartplug.
 * @param lastChanged Local date and time that the smartplug status last changed.
 * @param lastChangedUtc Utc date and time that the smartplug status last changed.
 * @param isLoading Whether the status is loading.
 * @param errorMessageKey Key of the error message.
 */
@JsonClass(generateAdapter = true)
data class WidgetSmartPlugItemDto(
    var id: String?,
    var label: String?,
    var panelId: String?,
    var smartplugStatus: SmartPlugStatus?,
    var lastChanged: String?,
    val lastChangedUtc: String?,
    val isLoading: Boolean,
    val errorMessageKey: String?
) {
    companion object {
        /**
         * Map from [SmartPlugDto] to [WidgetSmartPlugItemDto]
         * @param smartplug Dto to adapt into widget recognized dto
         */
        fun from(smartplug: SmartPlugDto): WidgetSmartPlugItemDto {
            // A timestamp that parses with an offset is kept as the UTC timestamp
            val offset: ZoneOffset? = smartplug.lastChanged?.let {
                // A null lastChanged skips parsing and leaves offset null, so both output
                // timestamps end up null.
                try {
                    // Only text carrying an offset parses here, for example a time ending in
                    // +02:00. Text with no offset throws and is kept as local time in lastChanged.
                    OffsetDateTime.parse(it).offset
                } catch (e: DateTimeParseException) {
                    null
                }
            }
            // When the value had an offset it is copied unchanged into lastChangedUtc, not
            // converted to UTC, and lastChanged is cleared. For a non-null input exactly one of
            // the two fields is set.
            val isLocalized = offset != null

            return WidgetSmartPlugItemDto(
                id = smartplug.id,
                label = smartplug.label,
                panelId = smartplug.panelId,
                smartplugStatus = smartplug.smartplugStatus,
                lastChanged = if (isLocalized) null else smartplug.lastChanged,
                lastChangedUtc = if (isLocalized) smartplug.lastChanged else null,
                isLoading = false,
                errorMessageKey = null
            )
        }
    }

    /**
     * Copy with the given error message, no longer loading
     * @param errorMessage Key of the most recent smartplug error message
     */
    fun updateErrorMessage(errorMessage: String?): WidgetSmartPlugItemDto {
        // Setting an error also ends loading.
        return copy(
            isLoading = false,
            errorMessageKey = errorMessage
        )
    }

    /**
     * Copy with the given loading state
     * @param isLoading Current loading state of the smartplug
     */
    fun updateIsLoading(isLoading: Boolean): WidgetSmartPlugItemDto {
        // Only isLoading changes; any existing errorMessageKey is kept.
        return copy(
            isLoading = isLoading
        )
    }

    /**
     * Copy with the given status data, no longer loading
     * @param smartplugStatus Updated status of the smartplug
     * @param deviceTimeStamp Local date and time that the smartplug status change took place
     * @param offsetTimeStamp Date and time with offset that the smartplug status change took place, stored as UTC
     */
    fun updateStatus(
        smartplugStatus: SmartPlugStatus,
        deviceTimeStamp: LocalDateTime,
        offsetTimeStamp: OffsetDateTime
    ): WidgetSmartPlugItemDto {
        // Both timestamps are written here. lastChanged uses ISO local form, and lastChangedUtc is
        // the same instant moved to UTC, so 12:00+02:00 becomes 10:00Z.
        return copy(
            smartplugStatus = smartplugStatus,
            lastChanged = deviceTimeStamp.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
            lastChangedUtc = offsetTimeStamp
                .atZoneSameInstant(ZoneId.of("UTC"))
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            isLoading = false
        )
    }
}
