/*
 * Contact record whose JSON keys are capitalized, such as FirstName; the names and type are
 * required, while the phone numbers may be null.
 */
package com.selvozo.data.dto

import com.selvozo.models.people.ContactPersonDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactDto(
    @Json(name = "FirstName")
    val firstName: String,

    @Json(name = "LastName")
    val lastName: String,

    @Json(name = "Home")
    val home: String?,

    @Json(name = "Work")
    val work: String?,

    @Json(name = "Mobile")
    val mobile: String?,

    @Json(name = "Type")
    val type: Int
) {
    /**
     * Builds the DTO from a ContactPersonDto, copying each field and taking the Int from the type
     * property of its type.
     */
    constructor(contactPerson: ContactPersonDto) : this(
        firstName = contactPerson.firstName,
        lastName = contactPerson.lastName,
        home = contactPerson.home,
        work = contactPerson.work,
        mobile = contactPerson.mobile,
        type = contactPerson.type.type
    )

    companion object
}
