package com.selvozo.data.model

import com.squareup.moshi.JsonClass
import com.selvozo.models.Smartplug
import com.selvozo.models.evdavo.SmartPlugStatus as SmartplugStatus
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * A WidgetSmartplugItem is the data we need for each SmartPlug item.
 * It retains also some state information in the form of "errorMessageKey" and "isLoading".
 */
@JsonClass(generateAdapter = true)
data class WidgetSmartplugItem(
    val id: String?,
    val label: String?,
    val panelId: String?,
    val smartplugStatus: SmartplugStatus?,
    val lastChanged: String?,
    val lastChangedUtc: String?,
    val isLoading: Boolean,
    val errorMessageKey: String?,
) {

    /**
     * errorMessageKey is left as it is.
     */
    fun updateIsLoading(isLoading: Boolean): WidgetSmartplugItem =
        copy(
            isLoading = isLoading,
        )

    /**
     * Any error result also ends loading; a null errorMessage clears the error.
     */
    fun updateErrorMessage(errorMessage: String?): WidgetSmartplugItem =
        copy(
            isLoading = false,
            errorMessageKey = errorMessage,
        )

    /**
     * Device time is kept as local ISO text and the offset time is moved to UTC, e.g. 10:00+02:00
     * is stored as 08:00Z.
     */
    fun updateStatus(
        smartplugStatus: SmartplugStatus,
        deviceTimeStamp: LocalDateTime,
        offsetTimeStamp: OffsetDateTime,
    ): WidgetSmartplugItem =
        copy(
            smartplugStatus = smartplugStatus,
            lastChanged = deviceTimeStamp.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
            lastChangedUtc = offsetTimeStamp.atZoneSameInstant(ZoneId.of("UTC"))
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            isLoading = false,
        )

    companion object {
        /**
         * Builds an item from a [Smartplug]. A "lastChanged" timestamp that carries an offset is stored as
         * [lastChangedUtc]; otherwise it is kept as the local [lastChanged].
         */
        fun from(smartplug: Smartplug): WidgetSmartplugItem {
            // True only when the text parses as a full OffsetDateTime; null, malformed text or a
            // local time without offset all give false.
            val hasOffset = smartplug.lastChanged?.let {
                try {
                    OffsetDateTime.parse(it).offset
                } catch (e: DateTimeParseException) {
                    null
                }
            } != null

            // Exactly one of lastChanged and lastChangedUtc is set, unless smartplug.lastChanged
            // is null, in which case both are null.
            return WidgetSmartplugItem(
                id = smartplug.id,
                label = smartplug.label,
                panelId = smartplug.panelId,
                smartplugStatus = smartplug.getSmartplugStatus(),
                lastChanged = if (hasOffset) null else smartplug.lastChanged,
                lastChangedUtc = if (hasOffset) smartplug.lastChanged else null,
                isLoading = false,
                errorMessageKey = null,
            )
        }
    }
}
