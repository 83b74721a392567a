/*
 * Holds the JSON body of an arm-status request, serialized by Gson.
 */
package com.selvozo.dto.arming

import com.google.gson.annotations.SerializedName

/**
 * panelPin goes out under the key panelCode.
 */
data class ArmStatusRequestDto(
    @SerializedName(value = "panelId") private val panelId: String,
    @SerializedName(value = "panelCode") private val panelPin: String?,
    @SerializedName(value = "platform") private val platform: String = "app"
)
