package com.selvozo.models

import xg.g_2

/**
 * Every field has a default, so any subset of keys still builds an instance.
 */
@g_2(generateAdapter = true)
data class Extra(
        val name: String = "",
        val count: Int = 1,
        val monthlyCost: String = "",
        val installationFee: String = ""
)
