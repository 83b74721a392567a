/*
 * Person record read by JSON key; only initials may be null, and every field is private.
 */
package com.selvozo.dto

import com.google.gson.annotations.SerializedName

data class PersonDto(
    @SerializedName("PersonId") private val id: String,
    @SerializedName("FirstName") private val firstName: String,
    @SerializedName("LastName") private val lastName: String,
    @SerializedName("Initials") private val initials: String?,
    @SerializedName("Email") private val email: String)
