/*
 * Immutable person record whose permission checks scan its permissions list.
 */
package com.selvozo.models.people

data class Person(
    val id: String,
    val firstName: String,
    val lastName: String,
    val initials: String?,
    val keyTag: KeyTag?,
    val userType: UserType,
    val permissions: List<UserPermission>,
) {
    /**
     * True if any entry equals the permission; duplicates change nothing.
     */
    fun hasPermission(permission: UserPermission): Boolean = permissions.contains(permission)
}
