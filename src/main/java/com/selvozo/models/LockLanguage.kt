package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A language a door lock can speak, read by LockLanguageJsonAdapter from "Id" and "Language".
 */
@JsonClass(generateAdapter = true)
data class LockLanguage(
    @Json(name = "Id") var id: String? = null,
    @Json(name = "Language") var language: String? = null
)
