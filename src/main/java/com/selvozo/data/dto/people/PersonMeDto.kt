/*
 * Person record like PersonDto, but with email and phoneNumber both required and non-null. Only
 * initials may be null or absent.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonMeDto(
    @Json(name = "PersonId")
    val id: String,
    @Json(name = "FirstName")
    val firstName: String,
    @Json(name = "LastName")
    val lastName: String,
    @Json(name = "Initials")
    val initials: String?,
    @Json(name = "Email")
    val email: String,
    @Json(name = "PhoneNumber")
    val phoneNumber: String,
)
