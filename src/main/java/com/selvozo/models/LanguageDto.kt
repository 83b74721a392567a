/*
 * A parcelable language entry whose two optional fields map to the JSON keys "Id" and "Language".
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LanguageDto(@Json(name = "Id") val id: String? = null,
                       @Json(name = "Language") val language: String? = null) : Parcelable
