package com.selvozo.models

/**
 * One smart plug timer of the Volley services (Settings/GetSmartplugDetails and
 * SetSmartplugDetails): the same fields as the Retrofit layer's SmartPlugTimerDto.
 */
typealias SmartplugTimer = com.selvozo.models.evdavo.SmartPlugTimerDto
