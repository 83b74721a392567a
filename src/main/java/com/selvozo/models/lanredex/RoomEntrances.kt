/*
 * Describes a room's entrance devices with a required PlaceKey, an optional name and floor key,
 * and an index defaulting to Int.MIN_VALUE.
 */
package com.selvozo.models.lanredex

import android.os.Parcelable
import com.selvozo.models.Identifiable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RoomEntrances(
    @Json(name = "Name")
    val name: String? = null,
    @Json(name = "Key")
    val key: PlaceKey,
    val floorKey: PlaceKey?,
    @Json(name = "Index")
    val index: Int = Int.MIN_VALUE,
    @Json(name = "Devices")
    val devices: List<EntranceDevice> = listOf()
) : Parcelable, Identifiable {


    /**
     * Entrances built without an Index all report Int.MIN_VALUE as their id.
     */
    override val id: Any
        get() = index
}
