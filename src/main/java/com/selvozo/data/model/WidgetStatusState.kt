/*
 * Turns a PanelStatus that may be null, plus an optional error message, into a status snapshot
 * that can be serialised, copying its fields one to one.
 */
package com.selvozo.data.model

import com.selvozo.models.ArmStatus
import com.selvozo.models.PanelStatus
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetStatusState(
    val errorMessageKey: String?,
    val isOnline: Boolean,
    val status: ArmStatus = ArmStatus.Unknown,
    val annexStatus: ArmStatus = ArmStatus.Unknown,
    val statusTime: String?,
    val statusTimeUtc: String?,
    val timeZoneName: String?,
    val panelTimeZoneOffset: Int?,
) {
    companion object {
        /**
         * A null panelStatus still gives an object: isOnline is false, both arm states are Unknown
         * and the time fields are null, with errorMessage stored as errorMessageKey.
         */
        fun from(
            panelStatus: PanelStatus?,
            errorMessage: String?,
        ): WidgetStatusState {
            return WidgetStatusState(
                errorMessageKey = errorMessage,
                isOnline = panelStatus?.isOnline ?: false,
                status = (panelStatus?.status ?: ArmStatus.Unknown),
                annexStatus = (panelStatus?.annexStatus ?: ArmStatus.Unknown),
                statusTime = panelStatus?.statusTime,
                statusTimeUtc = panelStatus?.statusTimeUtc,
                timeZoneName = panelStatus?.timeZoneName,
                panelTimeZoneOffset = panelStatus?.panelTimeZoneOffset,
            )
        }
    }
}
