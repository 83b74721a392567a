package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Directions to the property (Settings/GetLocationDetails). DirectionsJsonAdapter reads "Note";
 * the Volley service also carries its error state through TwoFactorObjectResult.
 */
@JsonClass(generateAdapter = true)
class Directions : TwoFactorObjectResult() {
    @Json(name = "Note")
    var note: String? = null
}
