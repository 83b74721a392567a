package com.selvozo.dto

import wi.i_2

/**
 * The three limits, one per contact group, all share the same i_2 type.
 */
data class ContactsLimitsDto(val residents: i_2, val neighbours: i_2, val emergency: i_2)
