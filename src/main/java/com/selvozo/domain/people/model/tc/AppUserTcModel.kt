/*
 * Describes one app user by name, permission level and flags, all as immutable values.
 */
package com.selvozo.domain.people.model.tc

data class AppUserTcModel(
    val userId: String,
    val firstName: String,
    val lastName: String,
    val permission: AppUserPermissionModel,
    val canAdministerPeople: Boolean,
    val isPendingInvitation: Boolean,
    val viewingSelf: Boolean
)
