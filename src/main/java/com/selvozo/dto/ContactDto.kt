package com.selvozo.dto

import com.selvozo.models.people.ContactPerson
import kb.b_2

data class ContactDto(
    @b_2("FirstName") val firstName: String,
    @b_2("LastName") val lastName: String,
    @b_2("Home") val home: String?,
    @b_2("Work") val work: String?,
    @b_2("Mobile") val mobile: String,
    @b_2("Type") val type: Int
) {
    /**
     * Takes type as contactPerson.type.type, an Int, not the object.
     */
    constructor(contactPerson: ContactPerson) : this(
        contactPerson.firstName,
        contactPerson.lastName,
        contactPerson.home,
        contactPerson.work,
        contactPerson.mobile,
        contactPerson.type.type,
    )

    /**
     * Empty, yet it lets Companion extensions attach.
     */
    companion object
}
