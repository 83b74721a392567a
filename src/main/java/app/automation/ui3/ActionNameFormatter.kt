/*
 * Turns a weekday selection into a localized action name.
 */
package app.automation.ui3

import com.selvozo.domain.automation.model.WeekdaysModel
import localization.StringProvider

interface ActionNameFormatter {
    fun format(strings: StringProvider, weekdays: WeekdaysModel): String
}
