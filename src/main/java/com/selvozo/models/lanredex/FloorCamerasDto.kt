/*
 * Holds a floor's cameras from the JSON keys Name, Key and Places; a missing Key becomes UNKNOWN
 * and a missing Places an empty list.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FloorCamerasDto(
    @Json(name = "Name")
    val name: String?,

    @Json(name = "Key")
    val key: PlaceKey? = PlaceKey.UNKNOWN,

    @Json(name = "Places")
    val rooms: List<RoomCamerasDto> = emptyList()
)
