/*
 * Request body for setting a panel's codewords; Gson writes question as "alarmCenterCodeword" and
 * answer as "customerCodeword", with the panel id, optional password and validation code.
 */
package com.selvozo.dto.settings

import com.google.gson.annotations.SerializedName

internal data class SecurityQuestionDto(
    @SerializedName("panelId")
    private val panelId: String,

    @SerializedName("password")
    private val password: String?,

    @SerializedName("validationCode")
    private val smsCode: String,

    @SerializedName("alarmCenterCodeword")
    private val question: String,

    @SerializedName("customerCodeword")
    private val answer: String
)
