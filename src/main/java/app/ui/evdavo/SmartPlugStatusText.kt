/*
 * Builds the status line for a smart plug: the translated status name, optionally joined with a
 * last updated text. The timestamp is parsed in the panel time zone and worded by age: today or
 * yesterday with the time and a capitalised first letter, older ones with a short day and month
 * plus the time. Indoor plugs, plugs without a timestamp and plugs for which isUnknownState()
 * holds show the status name alone. For example, an ON outdoor plug updated today yields the ON
 * text joined with the today text carrying its time.
 */
package app.ui.evdavo

import app.datetime.PanelTime
import app.panel.ui.AppTheme
import app.panel.ui.joinTexts
import com.selvozo.crow.R
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import com.selvozo.domain.evdavo.model.SmartPlugStatusModel
import com.selvozo.domain.evdavo.model.SmartPlugTypeModel
import localization.StringProvider
import misc.capitalizeFirst
import java.util.Locale

fun SmartPlugItemModel.formatStatusText(translationService: StringProvider, locale: Locale): String {
    // The when is exhaustive over all four status values, so a new status value would need its own
    // string here.
    val statusStringId = when (status) {
        SmartPlugStatusModel.ON -> R.string.Mini_App_Smart_Plugs_On_Status_Text
        SmartPlugStatusModel.OFF -> R.string.Mini_App_Smart_Plugs_Off_Status_Text
        SmartPlugStatusModel.UNREACHABLE -> R.string.Mini_App_Smart_Plugs_Unreachable_Status_Text
        SmartPlugStatusModel.UNKNOWN -> R.string.Mini_App_Smart_Plugs_Unknown_Status_Text
    }
    val statusName = translationService.getStringById(statusStringId)

    val formattedTimestamp = timestamp
        ?.let { PanelTime.PanelTimeFactory.parse(it, getPanelTimeZone()) }

    // Null only when there is no timestamp, a case the branch below turns into no last updated
    // text.
    val lastUpdatedTime = formattedTimestamp?.formatTime()
    // Indoor plugs never show when they were last updated
    val lastUpdatedText = if (type == SmartPlugTypeModel.TC_INDOOR || formattedTimestamp == null) {
        null
    } else {
        when {
            formattedTimestamp.isToday() -> capitalizeFirst(
                translationService.getFormattedString(
                    R.string.Mini_App_Smart_Plugs_Timestamp_Today,
                    lastUpdatedTime,
                ),
            )
            formattedTimestamp.isYesterday() -> capitalizeFirst(
                translationService.getFormattedString(
                    R.string.Mini_App_Smart_Plugs_Timestamp_Yesterday,
                    lastUpdatedTime,
                ),
            )
            else -> translationService.getFormattedString(
                R.string.Mini_App_Smart_Plugs_Timestamp_Older,
                formattedTimestamp.formatDayMonthShort(locale),
                lastUpdatedTime,
            )
        }
    }
    // isUnknownState is checked only here, so the timestamp is still parsed and worded before
    // being dropped.
    return if (lastUpdatedText == null || isUnknownState()) statusName else AppTheme.joinTexts(statusName, lastUpdatedText)
}
