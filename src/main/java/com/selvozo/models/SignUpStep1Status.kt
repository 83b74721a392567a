/*
 * Mutable holder for CountryCode, created empty and filled after construction.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SignUpStep1Status {

    @Json(name = "CountryCode")
    var countryCode: String? = null

}
