/*
 * Holds one flag, isSet, which is false unless JSON sets it.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CodewordStatus {
    @Json(name = "isSet")
    var isSet = false
}
