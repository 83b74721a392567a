package com.selvozo.domain.panel.model

/**
 * Represents a user within a specific panel
 * @property appUserId id of the user
 * @property isPropertyContact setting indicating whether user is property contact person
 * @property isInvite whether the user is an invite
 * @property accessGroup [AccessGroupModel]
 */
data class AppUserModel(
    val appUserId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val isPropertyContact: Boolean = false,
    val isInvite: Boolean = false,
    val accessGroup: AccessGroupModel = AccessGroupModel.USER,
) {
    /**
     * Joined with one space, so an empty first or last name leaves a stray leading or trailing
     * space.
     */
    val fullName
        get() = "$firstName $lastName"

    fun isLegalOwner(): Boolean = accessGroup == AccessGroupModel.LEGAL_OWNER

    /**
     * An exact match, so a LEGAL_OWNER is not reported as an administrator.
     */
    fun isAdministrator(): Boolean = accessGroup == AccessGroupModel.ADMIN
}
