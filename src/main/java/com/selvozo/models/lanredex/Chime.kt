/*
 * Describes a chime's status and sound key for both JSON and parcels; a missing status defaults to
 * NotSupported.
 */
package com.selvozo.models.lanredex

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Chime(
    @Json(name = "Status")
    val status: String = "NotSupported",
    @Json(name = "Sound")
    val soundKey: String? = null
): Parcelable
