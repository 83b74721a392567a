/*
 * Request body for creating a permanent user, pairing a validation code and password with name,
 * role flags, phone number and panel PIN.
 */
package com.selvozo.dto

import com.google.gson.annotations.SerializedName

/**
 * Properties are private, so Kotlin code cannot read them back; Gson reads the fields directly.
 * Only phoneNumber and panelPinCode may be null.
 */
data class AddPermanentUserDto(
    @SerializedName("ValidationCode") private val validationCode: String,
    @SerializedName("Password") private val password: String,
    @SerializedName("FirstName") private val firstName: String,
    @SerializedName("LastName") private val lastName: String,
    @SerializedName("Initials") private val initials: String,
    @SerializedName("PhoneNumber") private val phoneNumber: String?,
    @SerializedName("IsChild") private val isChild: Boolean,
    @SerializedName("IsLegalOwner") private val isLegalOwner: Boolean,
    @SerializedName("IsSystemUser") private val isSystemUser: Boolean,
    @SerializedName("IsAppUser") private val isAppUser: Boolean,
    @SerializedName("IsAdminUser") private val isAdminUser: Boolean,
    @SerializedName("PanelPinCode") private val panelPinCode: String?
)
