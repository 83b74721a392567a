/*
 * Holds the widget's smart plug items plus an optional error message key, and returns changed
 * copies instead of mutating. The per-plug update methods all go through updatePlug, which
 * rebuilds the list and hands each plug with a matching id to a transformation. Because of this,
 * list order and length never change on an update.
 */
package com.selvozo.data.widget.dto

import com.selvozo.models.evdavo.SmartPlugDto
import com.selvozo.models.evdavo.SmartPlugStatus
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class WidgetEvdaVoStateDto(
    val errorMessageKey: String?,
    val evdavo: List<WidgetSmartPlugItemDto>
) {
    val hasAnyEvdavo: Boolean
        get() = evdavo.isNotEmpty()

    /**
     * Keeps only plugs whose id is in plugIds, in their existing order; an empty set gives an
     * empty list, which makes hasAnyEvdavo false.
     */
    fun filterEvdavo(plugIds: Set<String>): WidgetEvdaVoStateDto = copy(
        evdavo = evdavo.filter { plugIds.contains(it.id) }
    )

    fun toggleSmartplug(
        plugId: String,
        targetStatus: SmartPlugStatus,
        deviceTimeStamp: LocalDateTime,
        offsetTimeStamp: OffsetDateTime
    ): WidgetEvdaVoStateDto = updatePlug(plugId) { plug ->
        plug.updateStatus(targetStatus, deviceTimeStamp, offsetTimeStamp)
    }

    fun updateErrorMessage(
        plugId: String,
        errorMessage: String
    ): WidgetEvdaVoStateDto = updatePlug(plugId) { plug ->
        plug.updateErrorMessage(errorMessage)
    }

    fun updateLoading(
        plugId: String,
        isLoading: Boolean
    ): WidgetEvdaVoStateDto = updatePlug(plugId) { plug ->
        plug.updateIsLoading(isLoading)
    }

    // Replaces every plug with the given id by the result of block, keeping the rest unchanged.
    private fun updatePlug(
        plugId: String,
        block: (WidgetSmartPlugItemDto) -> WidgetSmartPlugItemDto
    ): WidgetEvdaVoStateDto = copy(
        evdavo = evdavo.map {
            if (it.id == plugId) block(it) else it
        }
    )

    companion object {
        // Converts each SmartPlugDto to an item in the same order and passes errorMessage through
        // unchanged as the key.
        fun from(
            evdavo: List<SmartPlugDto>,
            errorMessage: String?
        ): WidgetEvdaVoStateDto = WidgetEvdaVoStateDto(
            errorMessageKey = errorMessage,
            evdavo = evdavo.map { WidgetSmartPlugItemDto.from(it) }
        )
    }
}
