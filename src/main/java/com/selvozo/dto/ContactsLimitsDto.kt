package com.selvozo.dto


/**
 * The three limits, one per contact group, all share the same IntRange type.
 */
data class ContactsLimitsDto(val residents: IntRange, val neighbours: IntRange, val emergency: IntRange)
