/*
 * Receives the arm-status reply that Gson reads from PascalCase JSON keys into private fields.
 */
package com.selvozo.dto.arming

import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson sets fields by reflection, so absent keys leave numbers at
 * 0 and booleans false.
 */
data class ArmStatusResponseDto(

    @SerializedName(value = "ExitDelay")
    private var exitDelay: Int,

    @SerializedName(value = "OpenMagnetNames")
    private var openMagnetNames: List<String>,

    @SerializedName(value = "MagnetOpen")
    private var magnetOpen: Boolean,

    @SerializedName(value = "StatusCode")
    private var statusCode: Int,

    @SerializedName(value = "IsSuccessStatusCode")
    private var isSuccessStatusCode: Boolean,

    @SerializedName(value = "ReasonPhrase")
    private var reasonPhrase: String,

    @SerializedName(value = "Error")
    private var error: String?
)
