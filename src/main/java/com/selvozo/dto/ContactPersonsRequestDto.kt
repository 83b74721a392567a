/*
 * Request body pairing a panel ID with an SMS code sent as ValidationCode.
 */
package com.selvozo.dto

import com.google.gson.annotations.SerializedName

data class ContactPersonsRequestDto(
    @SerializedName("PanelId") private val panelId: String,
    @SerializedName("ValidationCode") private val smsCode: String,
)
