/*
 * Request data for arming: a panel id and a PIN that may be null.
 */
package com.selvozo.crow.arming.domain.model

data class ArmingDomainModel(
    val panelId: String,
    val pin: String?
)
