/*
 * Extensions that build display text for a lock's status and pick between two code paths based on
 * the lock's brand.
 */
package com.selvozo.crow.home.products.locks.model

import app.status.text.StatusTextFormatter
import com.selvozo.domain.panel.model.locks.LockManufacturerModel
import localization.StringProvider
import java.util.Locale
import text.StringCombiner
import misc.capitalizeFirst
import text.delimiters.combine

/**
 * Returns null when no status label was resolved, for example when the mapper had no string
 * provider.
 */
fun LockUiModel.getSimpleStatusText() = lockStatusLabel?.capitalizeFirst()

fun LockUiModel.getStatusText(translationService: StringProvider, currentLocale: Locale): String {
    val statusTimestamp = StatusTextFormatter.formatMessage(
        translationService,
        currentLocale,
        changedTimestamp,
        timeZone,
    )

    // A blank formatted timestamp yields an empty date part instead of being passed to the joiner.
    val dateText = if (statusTimestamp.isBlank()) "" else StringCombiner.join("", statusTimestamp)

    return combine(lockStatusLabel?.capitalizeFirst(), dateText)
}

inline fun <T> LockManufacturerModel.perManufacturer(
    danalock: () -> T,
    others: () -> T,
): T {
    // Only an exact, case-sensitive brand match selects the first lambda; since the function is
    // inline, both lambdas are inlined at the call site.
    return if (brand == "DanalockApS") {
        danalock()
    } else {
        others()
    }
}
