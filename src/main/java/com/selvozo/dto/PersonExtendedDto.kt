/*
 * Person with a tag, an optional phone and accesses, mapped by JSON key; initials and phone may be
 * null, and only phone is private.
 */
package com.selvozo.dto

import com.google.gson.annotations.SerializedName
import com.selvozo.data.dto.people.TagDto

data class PersonExtendedDto(
    @SerializedName("PersonId") val id: String,
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("Initials") val initials: String?,
    @SerializedName("Tag") val tag:TagDto,
    @SerializedName("PhoneNumber") private val phone: String?,
    @SerializedName("Accesses") val access: AccessDto
){
}
