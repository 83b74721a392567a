/*
 * Wraps a list of humidity sections read from the JSON key "Sections", defaulting to empty, and
 * passable in Android parcels.
 */
package com.selvozo.models.lanredex

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PropertyHumidityDTO(
    @Json(name = "Sections")
    val sections: List<SectionHumidityDTO> = listOf()
) : Parcelable
