/*
 * Turns a panel's granted permission strings into named boolean flags. The constructor stores the
 * set once, with null replaced by an empty set. Each property getter asks hasPermission about one
 * string, so a permission that is not in the set simply reads as false.
 */
package com.selvozo.domain.panel.model

/**
 * @param access
 * permission string values granted for the panel, empty if missing
 */
class HasAccessToModel constructor(access: Set<String>?) {
    /**
     * A null input becomes an empty set, so every flag reads false instead of failing.
     */
    private val grantedAccess: Set<String> = access ?: emptySet()

    val alarmSystemSettings: Boolean
        get() = hasPermission("AlarmSystemSettings")

    val appUserSettings: Boolean
        get() = hasPermission("AppUserSettings")

    val booking: Boolean
        get() = hasPermission("Booking")

    val cameras: Boolean
        get() = hasPermission("Cameras")

    /**
     * Looks up the exact string "CanAdministratePeople", not the property's own wording.
     */
    val canAdministerPeople: Boolean
        get() = hasPermission("CanAdministratePeople")

    val changeDalsaTro: Boolean
        get() = hasPermission("ChangeDalsaTro")

    val chimeSettings: Boolean
        get() = hasPermission("ChimeSettings")

    val components: Boolean
        get() = hasPermission("Components")

    val contactPersons: Boolean
        get() = hasPermission("ContactPersons")

    /**
     * If ContactPersons, Directions and SecurityQuestion are all available
     */
    val digitalOnboarding: Boolean
        get() = hasPermission("Directions") && hasPermission("SecurityQuestion") && hasPermission("ContactPersons")

    val directions: Boolean
        get() = hasPermission("Directions")

    val lockSettings: Boolean
        get() = hasPermission("LockSettings")

    val panelUsers: Boolean
        get() = hasPermission("PanelUsers")

    val photos: Boolean
        get() = hasPermission("Photos")

    val preInstallationSettings: Boolean
        get() = hasPermission("PreInstallationSettings")

    val securityQuestion: Boolean
        get() = hasPermission("SecurityQuestion")

    val smartplugSettings: Boolean
        get() = hasPermission("SmartplugSettings")

    val evdavo: Boolean
        get() = hasPermission("Evdavo")

    val wifi: Boolean
        get() = hasPermission("Wifi")

    /**
     * Uses an exact, case-sensitive match, so "wifi" would not set the wifi flag.
     */
    private fun hasPermission(permission: String): Boolean = grantedAccess.contains(permission)
}
