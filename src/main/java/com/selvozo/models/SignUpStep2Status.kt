package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * What a valid sign-up SMS code returns (POST /api/Account/ValidateSMSCode). Each property stays
 * null when its key is absent; SignUpStep2StatusJsonAdapter reads and writes it.
 */
@JsonClass(generateAdapter = true)
class SignUpStep2Status {
    @Json(name = "EulaUrl")
    var eulaUrl: String? = null

    @Json(name = "CountryCode")
    var countryCode: String? = null

    @Json(name = "AccountName")
    var accountName: String? = null

    @Json(name = "Email")
    var email: String? = null
}
