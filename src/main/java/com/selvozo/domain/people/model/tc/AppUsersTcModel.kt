/*
 * Groups a list of app users with one shared canAdministerPeople flag.
 */
package com.selvozo.domain.people.model.tc

data class AppUsersTcModel(
    val users: List<AppUserTcModel>,
    val canAdministerPeople: Boolean
)
