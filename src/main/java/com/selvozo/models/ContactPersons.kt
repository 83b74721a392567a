package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A panel's contact persons (Settings/GetContactPersons). ContactPersonsJsonAdapter reads
 * "Contacts"; the Volley service also carries its error state through TwoFactorObjectResult.
 */
@JsonClass(generateAdapter = true)
class ContactPersons : TwoFactorObjectResult() {
    @Json(name = "Contacts")
    var contacts: List<Contact>? = null
}
