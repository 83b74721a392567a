package com.selvozo.dto

import kb.b_2

/**
 * smsCode carries the ValidationCode annotation, like validationCode in other DTOs.
 */
data class ContactPersonsRequestDto(
    @b_2("PanelId") private val panelId: String,
    @b_2("ValidationCode") private val smsCode: String,
)
