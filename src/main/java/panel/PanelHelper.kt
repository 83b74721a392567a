package panel

import app.datetime.PanelTime
import com.selvozo.models.ArmStatus
import com.selvozo.sectoralarm.R
import com.selvozo.services.TranslationService
import java.util.Locale

/**
 * Texts of the property panel: the arming status with the time it was last changed.
 */
class PanelHelper(
    private val translate: TranslationService,
    private val locale: Locale,
) {

    /**
     * "<day>, <HH:mm>" of [time] in the panel's zone, the day as today, yesterday or day and month
     * in [locale], lowercased; empty when the time is unknown.
     */
    fun getFullStatus(time: PanelTime?): String {
        if (time == null) return ""
        val day = when {
            time.isToday() -> translate.translate(R.string.today)
            time.isYesterday() -> translate.translate(R.string.yesterday)
            else -> time.formatDayMonth(locale)
        }.lowercase(locale)
        return "$day, ${time.formatTime()}"
    }

    /**
     * The status as text; with a known time, the "on" text of the status with [getFullStatus].
     * Unknown has one text, with or without a time.
     */
    fun getStatus(status: ArmStatus, time: PanelTime?): String =
        if (time == null || status == ArmStatus.Unknown) {
            translate.translate(
                when (status) {
                    ArmStatus.Unknown -> R.string.status_unknown
                    ArmStatus.Disarmed -> R.string.disarmed
                    ArmStatus.ArmedPartial -> R.string.home_mode
                    ArmStatus.ArmedTotal -> R.string.fully_armed
                }
            )
        } else {
            translate.translate(
                when (status) {
                    ArmStatus.Disarmed -> R.string.disarmed_on
                    ArmStatus.ArmedPartial -> R.string.partially_armed_on
                    else -> R.string.fully_armed_on
                },
                getFullStatus(time),
            )
        }
}
