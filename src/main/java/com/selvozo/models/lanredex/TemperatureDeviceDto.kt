/*
 * Describes one temperature component as read from JSON. Every field is optional: the strings and
 * mountIndex default to null, mountType to MountType.UNKNOWN and lowBattery to false.
 */
package com.selvozo.models.lanredex

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TemperatureDeviceDto(
    @Json(name = "Id")
    val id: String? = null,

    @Json(name = "Label")
    val label: String? = null,

    @Json(name = "SerialNo")
    val serialNo: String? = null,

    @Json(name = "Temperature")
    val temperature: String? = null,

    @Json(name = "DeviceId")
    val deviceId: String? = null,

    @Json(name = "MountIndex")
    val mountIndex: Int? = null,

    @Json(name = "MountType")
    val mountType: MountType? = MountType.UNKNOWN,

    @Json(name = "Type")
    val type: String? = null,

    @Json(name = "LowBattery")
    val lowBattery: Boolean = false,

) {
    /**
     * A null type is passed as an empty string, and the lookup runs again on each access instead
     * of being stored.
     */
    val componentType: ComponentType get() = ComponentType.byApiValue(type ?: "")
}
