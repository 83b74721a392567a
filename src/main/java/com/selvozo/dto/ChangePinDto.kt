/*
 * Request body carrying a new panel PIN with a validation code and password; none may be null.
 */
package com.selvozo.dto

import com.google.gson.annotations.SerializedName

data class ChangePinDto(
    @SerializedName("ValidationCode") private val validationCode: String,
    @SerializedName("Password") private val password: String,
    @SerializedName("PanelPinCode") private val panelPinCode: String
)
