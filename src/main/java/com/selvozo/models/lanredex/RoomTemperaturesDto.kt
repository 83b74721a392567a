/*
 * Holds one room's temperature readings as Moshi maps them from JSON keys such as Id, Floorkey,
 * Components and AverageTemperature, with index serving as the Identifiable id.
 */
package com.selvozo.models.lanredex

import com.selvozo.models.Identifiable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RoomTemperaturesDto(
    @Json(name = "Name")
    val name: String? = null,

    @Json(name = "Id")
    val roomId: String? = null,

    @Json(name = "Key")
    val key: PlaceKey? = PlaceKey.UNKNOWN,

    @Json(name = "Floorkey")
    var floorKey: PlaceKey? = PlaceKey.UNKNOWN,

    @Json(name = "Index")
    val index: Int,

    @Json(name = "Components")
    val components: List<TemperatureDeviceDto> = emptyList(),

    @Json(name = "AverageTemperature")
    val averageTemperature: Int?
) : Identifiable {
    /**
     * The identifier is index, not the Id string held in roomId.
     */
    override val id: Int? get() = index
}
