package com.selvozo.dto

import kb.b_2

/**
 * All three fields are required; none is nullable or defaulted.
 */
data class ChangePinDto(
    @b_2("ValidationCode") private val validationCode: String,
    @b_2("Password") private val password: String,
    @b_2("PanelPinCode") private val panelPinCode: String
)
