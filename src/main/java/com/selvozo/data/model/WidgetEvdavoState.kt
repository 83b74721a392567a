/*
 * Holds the widget's list of smartplug items plus an optional error key, and every change returns
 * a new state instead of mutating this one, so callers must keep the returned value. Each per-plug
 * update goes through updatePlug, which copies the list and rewrites only the items whose id
 * matches. A plug id with no match yields an equal copy, and if ids repeat, every matching item is
 * changed.
 */
package com.selvozo.data.model

import com.selvozo.models.Smartplug
import com.selvozo.models.evdavo.SmartPlugStatus as SmartplugStatus
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import java.time.OffsetDateTime

/**
 * This class represent the whole state for the widget. The state captures a list of widget items called
 * [WidgetSmartplugItem] as well as its own "errorMessageKey".
 */
@JsonClass(generateAdapter = true)
data class WidgetEvdavoState(
    val errorMessageKey: String?,
    val evdavo: List<WidgetSmartplugItem>
) {

    /**
     * Keeps only the items whose id is in the set, so items with a null id are always dropped and
     * an empty set gives an empty list.
     */
    fun filterEvdavo(plugIds: Set<String>): WidgetEvdavoState {
        return copy(evdavo = evdavo.filter { plugIds.contains(it.id) })
    }

    val hasAnyEvdavo get() = evdavo.any()

    fun toggleSmartplug(
        plugId: String,
        targetStatus: SmartplugStatus,
        deviceTimeStamp: LocalDateTime,
        offsetTimeStamp: OffsetDateTime,
    ): WidgetEvdavoState {
        return updatePlug(plugId) { it.updateStatus(targetStatus, deviceTimeStamp, offsetTimeStamp) }
    }

    fun updateErrorMessage(plugId: String, errorMessage: String): WidgetEvdavoState {
        return updatePlug(plugId) { it.updateErrorMessage(errorMessage) }
    }

    fun updateLoading(plugId: String, isLoading: Boolean): WidgetEvdavoState {
        return updatePlug(plugId) { it.updateIsLoading(isLoading) }
    }

    /**
     * The plugId is non-null, so an item with a null id never matches and passes through
     * unchanged.
     */
    private fun updatePlug(
        plugId: String,
        transform: (WidgetSmartplugItem) -> WidgetSmartplugItem,
    ): WidgetEvdavoState {
        return copy(
            evdavo = evdavo.map { plug ->
                if (plug.id == plugId) transform(plug) else plug
            },
        )
    }

    companion object {
        /**
         * Each item starts with isLoading false and no per-item error, whatever the previous state
         * held.
         */
        fun from(evdavo: List<Smartplug>, errorMessage: String?): WidgetEvdavoState =
            WidgetEvdavoState(
                errorMessageKey = errorMessage,
                evdavo = evdavo.map { WidgetSmartplugItem.from(it) }
            )
    }
}
