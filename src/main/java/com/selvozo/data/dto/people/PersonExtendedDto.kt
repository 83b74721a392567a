/*
 * Person record with a required id, both names and nested tag and access objects, while initials
 * and phone may be null. The Accesses key fills a single AccessDto.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonExtendedDto(
    @Json(name = "PersonId")
    val id: String,
    @Json(name = "FirstName")
    val firstName: String,
    @Json(name = "LastName")
    val lastName: String,
    @Json(name = "Initials")
    val initials: String?,
    @Json(name = "Tag")
    val tag: TagDto,
    @Json(name = "PhoneNumber")
    val phone: String?,
    @Json(name = "Accesses")
    val access: AccessDto,
)
