/*
 * Holds the panel-status part of the widget state, copied field by field from a PanelStatusDto
 * together with an error message key.
 */
package com.selvozo.data.widget.dto

import com.selvozo.models.ArmStatus
import com.selvozo.models.PanelStatusDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetStatusStateDto(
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
         * A null panelStatus still gives an object: offline, both statuses Unknown and all time
         * fields null, with only errorMessageKey carried over.
         */
        fun from(
            panelStatus: PanelStatusDto?,
            errorMessageKey: String?,
        ) = WidgetStatusStateDto(
            errorMessageKey = errorMessageKey,
            isOnline = panelStatus?.isOnline == true,
            status = panelStatus?.status ?: ArmStatus.Unknown,
            annexStatus = panelStatus?.annexStatus ?: ArmStatus.Unknown,
            statusTime = panelStatus?.statusTime,
            statusTimeUtc = panelStatus?.statusTimeUtc,
            timeZoneName = panelStatus?.timeZoneName,
            panelTimeZoneOffset = panelStatus?.panelTimeZoneOffset,
        )
    }
}
