/*
 * Wraps the permanent user list with a flag for administering people.
 */
package com.selvozo.domain.people.model

data class PermanentUserDataModel(
    val users: List<PersonDataModel>,
    val canAdministerPeople: Boolean,
)
