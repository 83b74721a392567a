/*
 * Describes a time slot as it appears in JSON, with capitalised wire keys. The id and the two Prom
 * fields may be null. The start and end dates are non-null strings with defaults.
 */
package com.selvozo.data.dto.plannedinstallation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSlotEntity(

    @Json(name = "Id")
    val id: String? = null,

    @Json(name = "PromBandField")
    val promBandField: String? = null,

    @Json(name = "PromTypeField")
    val promTypeField: String? = null,

    @Json(name = "StartDate")
    val startDate: String = "",

    @Json(name = "EndDate")
    val endDate: String = ""

)
