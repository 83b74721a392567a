package com.selvozo.dto.settings

import kb.b_2

/**
 * Only password is nullable; question and answer must always be supplied.
 */
internal data class SecurityQuestionDto(
    @b_2("panelId")
    private val panelId: String,

    @b_2("password")
    private val password: String?,

    @b_2("validationCode")
    private val smsCode: String,

    @b_2("alarmCenterCodeword")
    private val question: String,

    @b_2("customerCodeword")
    private val answer: String
)
