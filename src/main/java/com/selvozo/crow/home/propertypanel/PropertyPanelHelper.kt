/*
 * Turns a panel's arm status and optional status time into localized text, and an arm status into
 * a small icon. The translation service supplies each string. When a time is given, the translated
 * string serves as a format pattern and is filled with formatDate's output, a date part and a time
 * part joined by a comma. The only state is the DateHelper, so calls may come in any order.
 */
package com.selvozo.crow.home.propertypanel

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.selvozo.common.DateHelper
import com.selvozo.crow.R
import com.selvozo.models.ArmStatus
import com.selvozo.services.TranslationService

import java.util.Locale

class PropertyPanelHelper(private val translationService: TranslationService) {

    private val dates = DateHelper()

    private fun formatDate(time: String?): String? {
        if (time == null) return null
        // Today and yesterday become translated words and other days use DateHelper's date with
        // month; whichever is chosen is lowercased in the default locale before the time is
        // appended.
        val datePart = when {
            dates.isToday(time) -> translationService.translate(R.string.today)
            dates.isYesterday(time) -> translationService.translate(R.string.yesterday)
            else -> dates.dateWithMonth(time)
        }.lowercase(Locale.getDefault())
        val timePart = dates.time(time)
        return "$datePart, $timePart"
    }

    fun getArmingInfoText(status: ArmStatus, statusTime: String?): String {
        return if (statusTime == null)
            translationService.translate(
                when (status) {
                    ArmStatus.Unknown -> R.string.status_unknown
                    ArmStatus.Disarmed -> R.string.disarmed
                    ArmStatus.ArmedPartial -> R.string.home_mode
                    ArmStatus.ArmedTotal -> R.string.fully_armed
                }
            )
        else
            translationService.translate(
                when (status) {
                    ArmStatus.Unknown -> R.string.status_unknown
                    ArmStatus.Disarmed -> R.string.disarmed_on
                    ArmStatus.ArmedPartial -> R.string.partially_armed_on
                    ArmStatus.ArmedTotal -> R.string.fully_armed_on
                }
            ).let {
                // Unknown gets no date filled in, so its translated string is returned as is even
                // when a time exists.
                if (status != ArmStatus.Unknown) {
                    String.format(
                        it, formatDate(statusTime)
                    )
                } else it
            }
    }


    /**
     * Null and Unknown both fall to the else branch and yield no icon.
     */
    fun getSmallArmingStatusIcon(context: Context, status: ArmStatus?): Drawable? {
        return when (status) {
            ArmStatus.Disarmed -> ContextCompat.getDrawable(context, R.drawable.ic_disarmed_small)
            ArmStatus.ArmedPartial -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_partially_armed_small
            )
            ArmStatus.ArmedTotal -> ContextCompat.getDrawable(context, R.drawable.ic_armed_small)
            else -> null
        }
    }

}
