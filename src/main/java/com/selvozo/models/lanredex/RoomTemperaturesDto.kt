package com.selvozo.models.lanredex

import collections.CollectionsEmpty
import com.selvozo.models.Identifiable
import json.JsonModel
import json.JsonName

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
    val components: List<TemperatureDeviceDto> = CollectionsEmpty.t,

    @JsonName(name = "AverageTemperature")
    val averageTemperature: Int?
) : Identifiable {
    /**
     * The id is the Index value, not roomId.
     */
    override fun getId(): Int? = index
}
