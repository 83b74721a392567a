/*
 * Wraps the Contacts JSON list; the list itself may be null.
 */
package com.selvozo.dto

import com.google.gson.annotations.SerializedName

data class ContactPersonsDto(
    @SerializedName("Contacts") val contacts: List<ContactDto>?
)
