/*
 * Request body for renaming a user; Initials may be null, unlike first and last name.
 */
package com.selvozo.dto

import com.google.gson.annotations.SerializedName

data class ChangeNameDto(
    @SerializedName("FirstName") private val name: String,
    @SerializedName("LastName") private val surname: String,
    @SerializedName("Initials") private val initials: String?
)
