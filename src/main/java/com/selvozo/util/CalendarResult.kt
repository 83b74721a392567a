package com.selvozo.util

/**
 * A contact picked from the phone's contacts: the display name split into first and last name, and
 * the phone number with "+" as 00 and no spaces, brackets or dashes. Empty fields when nothing was
 * read.
 */
data class CalendarResult(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
)
