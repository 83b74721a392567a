/*
 * Pairs a required order type with optional lists of saved room and floor humidity entries,
 * serialised through a generated Moshi adapter.
 */
package com.selvozo.models

import com.selvozo.models.lanredex.PlaceHumidityDTO
import com.selvozo.models.lanredex.SectionHumidityDTO
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HumidityOrderingDto(
        val orderType: OrderType,
        val savedRooms: List<PlaceHumidityDTO>?,
        val savedFloors: List<SectionHumidityDTO>?
)
