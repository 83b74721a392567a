/*
 * Lists the three orderType values that HumidityOrderingDto can carry, serialized by constant
 * name.
 */
package com.selvozo.data.dto.humidity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class HumidityOrderType {
    ROOM,
    FLOOR,
    AVERAGE
}
