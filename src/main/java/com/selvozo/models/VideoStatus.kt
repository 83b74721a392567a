package com.selvozo.models

import xg.f_2
import xg.g_2

@g_2(generateAdapter = false)
enum class VideoStatus {
    /**
     * JSON values are the fixed strings "0" to "2", not ordinals.
     */
    @f_2(name = "0") None,
    @f_2(name = "1") Ordered,
    @f_2(name = "2") Installed
}
