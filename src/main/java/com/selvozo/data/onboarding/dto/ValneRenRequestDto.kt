/*
 * Carries a verification word pair, sent as JSON under alarm center and customer field names.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValneRenRequestDto(
    @Json(name = "alarmCenterVerificationWord")
    val question: String,

    @Json(name = "customerVerificationWord")
    val answer: String
)
