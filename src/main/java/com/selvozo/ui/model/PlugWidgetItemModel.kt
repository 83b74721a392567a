/*
 * Holds the display data for one smart plug in a widget, built from a WidgetSmartPlugItemDto by
 * from(), and turns a status plus last-change time into display text. The constructor derives
 * isOn, isOff and isDisconnected once from the status. equals, hashCode and toString cover only
 * the five constructor values, because the three flags follow from smartplugStatus. getStatusText
 * picks a string resource for the status and, for ON or OFF with a known time, appends that time.
 */
package com.selvozo.ui.model

import com.selvozo.R
import app.datetime.PanelTime
import localization.StringProvider
import com.selvozo.data.widget.dto.WidgetSmartPlugItemDto
import com.selvozo.models.evdavo.SmartPlugStatus
import java.time.format.DateTimeFormatter
import java.util.Locale

class PlugWidgetItemModel {

    val plugId: String?
    val label: String?
    val isLoading: Boolean
    val smartplugStatus: SmartPlugStatus
    val panelTime: PanelTime?

    val isOn: Boolean
    val isOff: Boolean
    val isDisconnected: Boolean

    constructor(
        plugId: String?,
        label: String?,
        isLoading: Boolean,
        smartplugStatus: SmartPlugStatus,
        panelTime: PanelTime?,
    ) {
        this.plugId = plugId
        this.label = label
        this.isLoading = isLoading
        this.smartplugStatus = smartplugStatus
        this.panelTime = panelTime
        // The exhaustive when in getStatusText lists exactly four statuses, so every item has
        // exactly one of isOn, isOff or isDisconnected set.
        this.isOn = smartplugStatus == SmartPlugStatus.ON
        this.isOff = smartplugStatus == SmartPlugStatus.OFF
        this.isDisconnected = smartplugStatus == SmartPlugStatus.UNKNOWN ||
            smartplugStatus == SmartPlugStatus.UNREACHABLE
    }

    /**
     * Compares the five constructor values in order and skips the derived flags, which cannot
     * differ once smartplugStatus is equal.
     */
    override fun equals(other: Any?) = if (this === other) {
        true
    } else if (other !is PlugWidgetItemModel) {
        false
    } else if (plugId != other.plugId) {
        false
    } else if (label != other.label) {
        false
    } else if (isLoading != other.isLoading) {
        false
    } else if (smartplugStatus != other.smartplugStatus) {
        false
    } else {
        panelTime == other.panelTime
    }

    /**
     * Folds the five values with multiplier 31; a null plugId, label or panelTime adds 0 through
     * Kotlin's nullable hashCode.
     */
    override fun hashCode() = (((plugId.hashCode() * 31 + label.hashCode()) * 31 + isLoading.hashCode()) * 31 + smartplugStatus.hashCode()) * 31 + panelTime.hashCode()

    override fun toString() = "PlugWidgetItemModel(plugId=$plugId, label=$label, isLoading=$isLoading, smartplugStatus=$smartplugStatus, panelTime=$panelTime)"

    companion object {
        /**
         * A null status in the DTO becomes UNKNOWN, so the item shows as disconnected. The time is
         * parsed from both the UTC and the local last-changed values together with the panel's
         * offset and zone name.
         */
        fun from(
            smartplug: WidgetSmartPlugItemDto,
            timeZoneOffset: Int?,
            timeZoneName: String?,
        ) = PlugWidgetItemModel(
            plugId = smartplug.id,
            label = smartplug.label,
            isLoading = smartplug.isLoading,
            smartplugStatus = smartplug.smartplugStatus ?: SmartPlugStatus.UNKNOWN,
            panelTime = PanelTime.PanelTimeFactory.parseWithZone(
                smartplug.lastChangedUtc,
                timeZoneOffset,
                smartplug.lastChanged,
                timeZoneName,
            ),
        )

        fun getStatusText(
            smartplugStatus: SmartPlugStatus,
            panelTime: PanelTime?,
            translate: StringProvider,
            locale: Locale,
        ): String {
            // Every status has its own resource, so actionText always has a value even when no
            // time is shown.
            val resId = when (smartplugStatus) {
                SmartPlugStatus.ON -> R.string.smartplug_status_on
                SmartPlugStatus.OFF -> R.string.smartplug_status_off
                SmartPlugStatus.UNREACHABLE -> R.string.sector_smartplug_error_unreachable
                SmartPlugStatus.UNKNOWN -> R.string.sector_smartplug_error_unknown
            }
            val actionText = translate.getStringById(resId)
            // This is true for the two disconnected statuses, and then the time is left out.
            val showTime = smartplugStatus.isUnknown() || smartplugStatus.isUnreachable()
            return if (panelTime != null && showTime.not()) {
                val formattedPanelTime =
                    if (panelTime.isToday() || panelTime.isYesterday()) {
                        val todayResId = if (panelTime.isToday()) {
                            R.string.smartplug_time_today
                        } else {
                            R.string.smartplug_time_yesterday
                        }
                        val todayText = translate.getStringById(todayResId)
                        "${panelTime.formatTime()} $todayText"
                    } else {
                        // Older times use hour, minute, day and month, so 08:05 on 3 March reads
                        // "08:05 03/03".
                        val dateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm dd/MM", locale)
                        panelTime.localDateTime.format(dateTimeFormatter)
                    }
                // ON and OFF get the time after a comma, for example the on text, then ", 08:05
                // 03/03".
                when (smartplugStatus) {
                    SmartPlugStatus.ON, SmartPlugStatus.OFF -> {
                        "$actionText, $formattedPanelTime"
                    }
                    else -> actionText
                }
            } else {
                // Without a time, or for a disconnected plug, only the status text is returned.
                actionText
            }
        }
    }
}
