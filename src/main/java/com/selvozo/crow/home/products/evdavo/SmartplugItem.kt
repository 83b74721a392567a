package com.selvozo.crow.home.products.evdavo

import com.selvozo.models.evdavo.SmartPlugStatus as SmartplugStatus
import java.time.ZoneOffset

/**
 * A smart plug row of EvdavoViewModel. isOn marks a plug whose request is running; zoneOffset is the
 * panel's offset for lastUpdated, null for the device's own.
 */
data class SmartplugItem(
    val id: String,
    val name: String?,
    val status: SmartplugStatus,
    val isOn: Boolean = false,
    val lastUpdated: String? = null,
    val zoneOffset: ZoneOffset? = null,
)
