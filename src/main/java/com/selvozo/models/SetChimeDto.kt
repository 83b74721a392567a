/*
 * Describes a chime setting for one panel device, serialized under capitalized JSON keys and
 * parcelable through Parcelize; only sound may be null.
 */
package com.selvozo.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SetChimeDto(

    @Json(name = "PanelId")
    val panelId: String,

    @Json(name = "Serial")
    val serial: String,

    @Json(name = "Enabled")
    val enabled: Boolean,

    @Json(name = "Sound")
    val sound: String?

) : Parcelable
