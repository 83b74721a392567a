/*
 * Turns panel data into localized text: a timestamp labelled today or yesterday when it falls on
 * those days, and otherwise formatted by DateHelper, plus an arm-state label looked up through
 * TranslationService.
 */
package com.selvozo.common.arming

import com.selvozo.common.DateHelper
import com.selvozo.crow.R
import com.selvozo.crow.extensions.getStringId
import com.selvozo.models.ArmStatus
import com.selvozo.models.PanelStatus
import com.selvozo.services.TranslationService

class ArmStatusHelper(private val translationService: TranslationService) {

    private val dates = DateHelper()

    fun timeStamp(panelTime: String?): String {
        return when {
            dates.isToday(panelTime) -> "${translationService.translate(R.string.today)} ${dates.time(panelTime)}"
            // This is checked only after isToday has failed, so reaching this branch means the
            // time is from yesterday.
            dates.isTodayOrYesterday(panelTime) -> "${translationService.translate(R.string.yesterday)} ${dates.time(panelTime)}"
            else -> dates.standard(panelTime)
        }
    }

    fun armStateText(panelStatus: PanelStatus): String {
        return when (panelStatus.status) {
            ArmStatus.Unknown -> translationService.translate(R.string.status_unknown)
            else -> translationService.translate(panelStatus.status.getStringId())
        }
    }
}
