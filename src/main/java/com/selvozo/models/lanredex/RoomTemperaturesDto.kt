package com.selvozo.models.lanredex

import com.selvozo.models.Identifiable
import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

/**
 * Key and floorKey default to PlaceKey.UNKNOWN, not null. Index and averageTemperature have no
 * defaults and must always be passed.
 */
@JsonModel(generateAdapter = true)
data class RoomTemperaturesDto(
    @JsonName(name = "Name")
    val name: String? = null,

    @JsonName(name = "Id")
    val roomId: String? = null,

    @JsonName(name = "Key")
    val key: PlaceKey? = PlaceKey.UNKNOWN,

    @JsonName(name = "Floorkey")
    var floorKey: PlaceKey? = PlaceKey.UNKNOWN,

    @JsonName(name = "Index")
    val index: Int,

    @JsonName(name = "Components")
    val components: List<TemperatureDeviceDto> = emptyList(),

    @JsonName(name = "AverageTemperature")
    val averageTemperature: Int?
) : Identifiable {
    /**
     * The id is the Index value, not roomId.
     */
    override val id: Int? get() = index
}
