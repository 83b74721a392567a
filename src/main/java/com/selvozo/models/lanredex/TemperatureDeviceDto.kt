package com.selvozo.models.lanredex

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@JsonModel(generateAdapter = true)
data class TemperatureDeviceDto(
    @JsonName(name = "Id")
    val id: String? = null,

    @JsonName(name = "Label")
    val label: String? = null,

    @JsonName(name = "SerialNo")
    val serialNo: String? = null,

    @JsonName(name = "Temperature")
    val temperature: String? = null,

    @JsonName(name = "DeviceId")
    val deviceId: String? = null,

    @JsonName(name = "MountIndex")
    val mountIndex: Int? = null,

    @JsonName(name = "MountType")
    val mountType: MountType? = MountType.UNKNOWN,

    @JsonName(name = "Type")
    val type: String? = null,

    @JsonName(name = "LowBattery")
    val lowBattery: Boolean = false,

) {
    /**
     * Computed on each read and not a constructor parameter, so it is left out of equals, hashCode
     * and copy. A null type is looked up as an empty string.
     */
    val componentType: ComponentType get() = ComponentType.byApiValue(type ?: "")
}
