/*
 * Groups a person's identity, optional initials and key tag, user type and permissions.
 */
package com.selvozo.models.people

data class PersonDto(
    val id: String,
    val firstName: String,
    val lastName: String,
    val initials: String?,
    val keyTag: KeyTag?,
    val userType: UserType,
    val permissions: List<UserPermission>
)
