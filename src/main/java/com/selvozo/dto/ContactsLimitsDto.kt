package com.selvozo.dto


/**
 * The three limits, one per contact group, all share the same i_2 type.
 */
data class ContactsLimitsDto(val residents: IntRange, val neighbours: IntRange, val emergency: IntRange)
