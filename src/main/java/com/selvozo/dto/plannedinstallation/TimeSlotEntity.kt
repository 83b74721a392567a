/*
 * Describes one time slot as Gson reads it from PascalCase JSON keys.
 */
package com.selvozo.dto.plannedinstallation

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so omitted keys keep them.
 */
data class TimeSlotEntity (

    @SerializedName("Id")
    val id:String?  = null,

    @SerializedName("PromBandField")
    val promBandField:String?  = null,

    @SerializedName("PromTypeField")
    val promTypeField:String?  = null,

    @SerializedName("StartDate")
    val startDate:String  = "",

    @SerializedName("EndDate")
    val endDate:String  = ""
)
