/*
 * Holds required first and last names and optional initials as a JSON body with capitalized keys.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeNameDto(
    @Json(name = "FirstName") val name: String,
    @Json(name = "LastName") val surname: String,
    @Json(name = "Initials") val initials: String?
)
