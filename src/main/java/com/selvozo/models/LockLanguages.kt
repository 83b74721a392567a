/*
 * Holds the available lock languages and the selected one, read from JSON "Languages" and
 * "Selected".
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LockLanguages (
    @Json(name = "Languages") var languages : List<LockLanguage>? = null,
    @Json(name = "Selected") var selected : LockLanguage? = null
)
