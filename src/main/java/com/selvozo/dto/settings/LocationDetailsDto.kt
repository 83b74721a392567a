/*
 * Request body for saving location directions for a panel; Gson writes smsCode under the
 * "validationCode" key, next to the panel id and an optional password.
 */
package com.selvozo.dto.settings

import com.google.gson.annotations.SerializedName

internal data class LocationDetailsDto(
    @SerializedName("panelId")
    private val panelId: String,

    @SerializedName("password")
    private val password: String?,

    @SerializedName("validationCode")
    private val smsCode: String,

    @SerializedName("directions")
    val directions: String
)
