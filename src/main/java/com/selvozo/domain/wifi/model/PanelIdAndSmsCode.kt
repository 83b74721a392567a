/*
 * Pairs a panel id with an already validated SMS code for one request.
 */
package com.selvozo.domain.wifi.model

import account.ValidatedSmsCode

data class PanelIdAndSmsCode(
    val panelId: String,
    val smsCode: ValidatedSmsCode,
)
