/*
 * Carries an arming event with its panel id and PIN-code length.
 */
package com.selvozo.crow.home.allefen.annex.model

import com.selvozo.models.arming.ArmingEvent

data class AnnexArmingEvent(
    val panelId: String,
    val pinCodeLength: Int,
    val armingEvent: ArmingEvent,
)
