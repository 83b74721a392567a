/*
 * Carries a time slot to book, serialized by Gson with keys matching the property names.
 */
package com.selvozo.dto.plannedinstallation

import com.google.gson.annotations.SerializedName

/**
 * Only offerTokenField and promBandField accept null.
 */
data class TimeSlotBookRequest (
    @SerializedName("offerTokenField")
    private val offerTokenField: String?,
    @SerializedName("startField")
    private val startField:String,
    @SerializedName("endField")
    private val endField:String,
    @SerializedName("promBandField")
    private val promBandField:String?,
    @SerializedName("promTypeField")
    private val promTypeField:String
    )
