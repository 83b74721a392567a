/*
 * Describes a room's cameras: an optional name, a required PlaceKey and index, and a camera list
 * that defaults to empty when "Components" is omitted.
 */
package com.selvozo.models.lanredex

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RoomCameras(
    @Json(name = "Name")
    val name: String?,
    @Json(name = "Key")
    val key: PlaceKey,
    @Json(name = "Index")
    val index: Int,
    @Json(name = "Components")
    val components: List<LanreDexCamera> = listOf()
) : Parcelable
