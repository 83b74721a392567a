/*
 * Plain person record with role flags, in which only phoneNumber and panelPinCode may be null and
 * every other field is required.
 */
package com.selvozo.data.people.dto

data class PermanentUserDto(
    val firstName: String,
    val lastName: String,
    val initials: String,
    val phoneNumber: String?,
    val isChild: Boolean,
    val isLegalOwner: Boolean,
    val isSystemUser: Boolean,
    val isAppUser: Boolean,
    val isAdminUser: Boolean,
    val panelPinCode: String?
)
