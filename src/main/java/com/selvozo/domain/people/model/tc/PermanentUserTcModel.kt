/*
 * Bundles person entries with slot availability; maxNameLength defaults to 0 when omitted.
 */
package com.selvozo.domain.people.model.tc

data class PermanentUserTcModel(
    val users: List<PersonTcModel>,
    val maxNameLength: Int = 0,
    val canAdministerPeople: Boolean,
    val hasAvailableSlots: Boolean
)
