package com.selvozo.dto.settings

import kb.b_2

/**
 * Only password may be null; panelId, smsCode and directions are always required.
 */
internal data class LocationDetailsDto(
    @b_2("panelId")
    private val panelId: String,

    @b_2("password")
    private val password: String?,

    @b_2("validationCode")
    private val smsCode: String,

    @b_2("directions")
    val directions: String
)
