/*
 * Profile mapped by JSON key, with an email and a phone number that, unlike in PersonExtendedDto,
 * is non-null and public.
 */
package com.selvozo.dto

import com.google.gson.annotations.SerializedName

data class PersonMeDto(
    @SerializedName("PersonId") val id: String,
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("Initials") val initials: String?,
    @SerializedName("Email") val email: String,
    @SerializedName("PhoneNumber") val phoneNumber: String
)
