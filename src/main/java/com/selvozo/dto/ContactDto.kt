/*
 * Contact entry exchanged as PascalCase JSON, which can be built from a ContactPerson model.
 */
package com.selvozo.dto

import com.selvozo.models.people.ContactPerson
import com.google.gson.annotations.SerializedName

data class ContactDto(
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("Home") val home: String?,
    @SerializedName("Work") val work: String?,
    @SerializedName("Mobile") val mobile: String,
    @SerializedName("Type") val type: Int
) {
    /**
     * Copies a ContactPerson field by field; a null mobile throws NullPointerException, and type
     * becomes its Int type value.
     */
    constructor(contactPerson: ContactPerson) : this(
        contactPerson.firstName,
        contactPerson.lastName,
        contactPerson.home,
        contactPerson.work,
        contactPerson.mobile!!,
        contactPerson.type.type,
    )

    companion object
}
