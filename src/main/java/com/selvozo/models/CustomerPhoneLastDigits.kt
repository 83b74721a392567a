package com.selvozo.models

import xg.f_2
import xg.g_2

/**
 * digits has no default and is non-null, so deserialising requires a Digits value.
 */
@g_2(generateAdapter = true)
data class CustomerPhoneLastDigits(
        @f_2(name = "Digits")
        val digits: String
)
