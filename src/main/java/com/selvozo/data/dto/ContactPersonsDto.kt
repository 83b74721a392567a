/*
 * Holds the "Contacts" list, which is null when that key is absent or null.
 */
package com.selvozo.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactPersonsDto(
    @Json(name = "Contacts")
    val contacts: List<ContactDto>?
)
