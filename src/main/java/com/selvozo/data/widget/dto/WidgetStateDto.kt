/*
 * Holds the widget's combined state for a panel, its status and its smart plugs as an immutable
 * value. It changes only through the copies returned by its setters and update methods. Each
 * update method replaces one section and clears that section's loading flag. updatePanel also
 * passes the smart-plug section the set of plug ids the new panel still lists. The whole state
 * becomes a JSON string with toJson and is read back with fromJson, both through one shared Moshi
 * adapter.
 */
package com.selvozo.data.widget.dto

import com.selvozo.models.PanelDto
import com.selvozo.models.PanelStatusDto
import com.selvozo.models.evdavo.SmartPlugDto
import com.selvozo.models.evdavo.SmartPlugStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.time.LocalDateTime
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class WidgetStateDto(
    val panel: WidgetPanelStateDto?,
    val isLoadingPanel: Boolean,
    val panelStatus: WidgetStatusStateDto?,
    val isLoadingPanelStatus: Boolean,
    val evdavo: WidgetEvdaVoStateDto?,
    val isLoadingEvdavo: Boolean,
) {

    /**
     * Null, not false, while evdavo itself is null, so callers can tell missing smart-plug data
     * from an empty result.
     */
    val hasEvdavo: Boolean? get() = evdavo?.hasAnyEvdavo

    /**
     * Leaves out isLoadingPanelStatus, so a pending status load on its own gives false.
     */
    val isLoadingPanelOrEvdavo: Boolean get() = isLoadingPanel || isLoadingEvdavo

    fun setIsLoadingPanel(isLoading: Boolean): WidgetStateDto =
        copy(isLoadingPanel = isLoading)

    fun setIsLoadingPanelStatus(isLoading: Boolean): WidgetStateDto =
        copy(isLoadingPanelStatus = isLoading)

    fun setIsLoadingEvdaVo(isLoading: Boolean): WidgetStateDto =
        copy(isLoadingEvdavo = isLoading)

    /**
     * This and setSmartPlugError do nothing while evdavo is null.
     */
    fun setSmartPlugIsLoading(smartplugId: String, isLoading: Boolean): WidgetStateDto =
        copy(evdavo = evdavo?.updateLoading(smartplugId, isLoading))

    fun setSmartPlugError(plugId: String, errorMessage: String): WidgetStateDto =
        copy(evdavo = evdavo?.updateErrorMessage(plugId, errorMessage))

    // Keeps only the smart plugs whose ids are still present on the panel.
    private fun filterEvdavo(plugIds: Set<String>): WidgetStateDto =
        copy(evdavo = evdavo?.filterEvdavo(plugIds))

    fun updatePanel(
        newPanel: PanelDto?,
        errorMessageKey: String?,
    ): WidgetStateDto {
        // A null newPanel clears the panel section and also yields an empty id set for the
        // filtering below.
        val panelState = newPanel?.let { WidgetPanelStateDto.from(newPanel, errorMessageKey) }
        // Plugs without an id are dropped, and a panel whose evdavo is null gives an empty set;
        // for a panel listing plugs with ids "a" and "b", the set is {"a", "b"}.
        val existingPlugIds = newPanel?.evdavo?.mapNotNull(SmartPlugDto::id).orEmpty().toSet()

        return copy(
            panel = panelState,
            isLoadingPanel = false,
        ).filterEvdavo(existingPlugIds)
    }

    /**
     * Always stores a non-null status section, even for a null newPanelStatus, so the error key is
     * kept while the panel fields fall back to offline and Unknown.
     */
    fun updatePanelStatus(
        newPanelStatus: PanelStatusDto?,
        errorMessageKey: String?,
    ): WidgetStateDto =
        this.copy(
            panelStatus = WidgetStatusStateDto.from(
                panelStatus = newPanelStatus,
                errorMessageKey = errorMessageKey,
            ),
            isLoadingPanelStatus = false,
        )

    fun updateEvdaVo(
        newEvdavo: List<SmartPlugDto>,
        errorMessageKey: String?,
    ): WidgetStateDto =
        copy(
            evdavo = WidgetEvdaVoStateDto.from(newEvdavo, errorMessageKey),
            isLoadingEvdavo = false,
        )

    /**
     * Leaves all loading flags untouched and does nothing while evdavo is null.
     */
    fun updateSmartPlugStatus(
        plugId: String,
        targetStatus: SmartPlugStatus,
        deviceTimeStamp: LocalDateTime,
        offsetTimeStamp: OffsetDateTime,
    ): WidgetStateDto =
        copy(
            evdavo = evdavo?.toggleSmartplug(
                plugId = plugId,
                targetStatus = targetStatus,
                deviceTimeStamp = deviceTimeStamp,
                offsetTimeStamp = offsetTimeStamp,
            ),
        )

    fun toJson(): String = jsonAdapter.toJson(this)

    companion object {
        private val jsonAdapter: JsonAdapter<WidgetStateDto> =
            Moshi.Builder()
                .build()
                .adapter(WidgetStateDto::class.java)

        val DEFAULT: WidgetStateDto = WidgetStateDto(
            panel = null,
            isLoadingPanel = false,
            panelStatus = null,
            isLoadingPanelStatus = false,
            evdavo = null,
            isLoadingEvdavo = false,
        )

        // Returns null for a null string and for a JsonDataException, which covers a missing or
        // null loading flag; other exceptions from the adapter reach the caller.
        fun fromJson(json: String?): WidgetStateDto? {
            json ?: return null
            return try {
                jsonAdapter.fromJson(json)
            } catch (e: JsonDataException) {
                null
            }
        }
    }
}
