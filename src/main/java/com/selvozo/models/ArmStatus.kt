package com.selvozo.models

import xg.f_2
import xg.g_2

@g_2(generateAdapter = false)
enum class ArmStatus {
    /**
     * The unknown status
     */
    @f_2(name = "0")
    Unknown,

    /**
     * The disarmed status
     */
    @f_2(name = "1")
    Disarmed,

    /**
     * The partially armed status
     */
    @f_2(name = "2")
    ArmedPartial,

    /**
     * The totally armed status
     */
    @f_2(name = "3")
    ArmedTotal
}
