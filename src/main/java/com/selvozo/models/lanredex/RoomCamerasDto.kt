/*
 * Holds one room's cameras as read from JSON. Index must be present, while an absent Key or
 * Components defaults to PlaceKey.UNKNOWN or an empty list.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomCamerasDto(
    @Json(name = "Name")
    val name: String?,

    @Json(name = "Key")
    val key: PlaceKey? = PlaceKey.UNKNOWN,

    @Json(name = "Index")
    val index: Int,

    @Json(name = "Components")
    val components: List<LanreDexCameraDto> = emptyList(),
)
