/*
 * Keeps a snapshot of panel, panel status and evdavo data, each with its own loading flag, and
 * converts it to and from a JSON string. Every method returns a new instance built with copy(), so
 * callers must keep the returned value. Panel, status and evdavo results come in through the
 * update methods, which also clear the matching loading flag. Per-plug changes are handed to the
 * evdavo state by plug ID. toJson and fromJson share one Moshi adapter held in the companion.
 */
package com.selvozo.data.model

import com.selvozo.models.Panel
import com.selvozo.models.PanelStatus
import com.selvozo.models.Smartplug
import com.selvozo.models.evdavo.SmartPlugStatus as SmartplugStatus
import com.selvozo.ui.model.WidgetPanelState
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.time.LocalDateTime
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class WidgetState(
    val panel: WidgetPanelState?,
    val isLoadingPanel: Boolean,

    val panelStatus: WidgetStatusState?,
    val isLoadingPanelStatus: Boolean,

    val evdavo: WidgetEvdavoState?,
    val isLoadingEvdavo: Boolean,
) {
    /**
     * This is null while evdavo is null, so callers can tell that case apart from a list with
     * no evdavo.
     */
    val hasEvdavo: Boolean?
        get() = evdavo?.hasAnyEvdavo

    /**
     * Serialises through the shared companion adapter, so all six properties are written,
     * including the loading flags.
     */
    fun toJson(): String = jsonAdapter.toJson(this)

    /**
     * The loading flag is cleared whatever the result. A null newPanel sets panel to null, so
     * errorMessage is not kept in that case, and it also gives an empty ID set to the filter.
     */
    fun updatePanel(
        newPanel: Panel?,
        errorMessage: String?,
    ): WidgetState {
        // Update the panel and keep only the evdavo whose IDs are returned with the new panel,
        // so that these smartplug IDs are the ones searched for from now on.

        val newEvdavo: List<com.selvozo.models.evdavo.SmartPlugDto> = newPanel?.evdavo.orEmpty()
        val newPanelObject = newPanel?.let { WidgetPanelState.from(it, errorMessage) }
        // The evdavo filter runs on the copy after the new panel is in place, so both changes come
        // back in one state.
        return copy(
            panel = newPanelObject,
            isLoadingPanel = false,
        )
            .filterEvdavo(newEvdavo.mapNotNull { it.id }.toSet())
    }

    /**
     * Always stores a non-null status object, even when newPanelStatus is null, so an error
     * message is kept next to offline and Unknown values.
     */
    fun updatePanelStatus(
        newPanelStatus: PanelStatus?,
        errorMessage: String?,
    ): WidgetState = copy(
        panelStatus = WidgetStatusState.from(newPanelStatus, errorMessage),
        isLoadingPanelStatus = false,
    )

    fun updateEvdavo(
        newEvdavo: List<Smartplug>,
        errorMessage: String?,
    ): WidgetState = copy(
        evdavo = WidgetEvdavoState.from(newEvdavo, errorMessage),
        isLoadingEvdavo = false,
    )

    fun setIsLoadingPanel(loading: Boolean): WidgetState = copy(isLoadingPanel = loading)

    fun setIsLoadingPanelStatus(loading: Boolean): WidgetState = copy(isLoadingPanelStatus = loading)

    fun setIsLoadingEvdavo(isLoadingPanelStatus: Boolean): WidgetState =
        copy(isLoadingEvdavo = isLoadingPanelStatus)

    // Evdavo
    fun setSmartplugError(
        plugId: String,
        errorMessage: String,
    ): WidgetState = copy(
        evdavo = evdavo?.updateErrorMessage(plugId, errorMessage),
    )

    fun setSmartplugIsLoading(
        smartplugId: String,
        loading: Boolean,
    ): WidgetState {
        return copy(
            evdavo = evdavo?.updateLoading(smartplugId, loading),
        )
    }

    /**
     * Per-plug updates keep evdavo null when it is null, so they change nothing until a list
     * has been stored.
     */
    fun updateSmartplugStatus(
        plugId: String,
        targetStatus: SmartplugStatus,
        deviceTimeStamp: LocalDateTime,
        offsetTimeStamp: OffsetDateTime,
    ): WidgetState = copy(
        evdavo = evdavo?.toggleSmartplug(
            plugId,
            targetStatus,
            deviceTimeStamp,
            offsetTimeStamp,
        ),
    )

    /**
     * Only updatePanel calls this; a null evdavo stays null.
     */
    private fun filterEvdavo(plugIds: Set<String>) = copy(
        evdavo = evdavo?.filterEvdavo(plugIds),
    )

    /**
     * Panel status loading is left out, so a pending status request on its own leaves this false.
     */
    val isLoadingPanelOrEvdavo get() = isLoadingPanel || isLoadingEvdavo

    companion object {
        /**
         * Starting state with nothing loaded and no request pending; hasEvdavo is null here.
         */
        val DEFAULT = WidgetState(
            panel = null,
            isLoadingPanel = false,
            panelStatus = null,
            isLoadingPanelStatus = false,
            evdavo = null,
            isLoadingEvdavo = false,
        )

        /**
         * Returns null both for null input and when the adapter throws JsonDataException, for
         * example when a stored object lacks isLoadingEvdavo.
         */
        fun fromJson(json: String?): WidgetState? {
            return if (json != null) {
                try {
                    jsonAdapter.fromJson(json)
                } catch (e: JsonDataException) {
                    null
                }
            } else {
                null
            }
        }

        private val jsonAdapter = Moshi.Builder().build().adapter(WidgetState::class.java)
    }
}
