/*
 * Carries a locking event with its panel id and PIN-code length.
 */
package com.selvozo.crow.home.allefen.doorlock.model

import com.selvozo.models.LockingEvent

data class LockEvent(
    val panelId: String,
    val pinCodeLength: Int,
    val lockingEvent: LockingEvent,
)
