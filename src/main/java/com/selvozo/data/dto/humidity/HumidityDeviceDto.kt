package com.selvozo.data.dto.humidity

import xg.f_2
import xg.g_2

/**
 * Every field has a default, so any key may be missing, and an absent LowBattery reads as false.
 */
@g_2(generateAdapter = true)
data class HumidityDeviceDto(
    @f_2(name = "Id") val id: String? = null,
    @f_2(name = "Label") val label: String? = null,
    @f_2(name = "SerialNo") val serialNo: String? = null,
    @f_2(name = "Humidity") val humidity: String? = null,
    @f_2(name = "DeviceId") val deviceId: String? = null,
    @f_2(name = "Type") val type: String? = null,
    @f_2(name = "LowBattery") val lowBattery: Boolean = false,
)
