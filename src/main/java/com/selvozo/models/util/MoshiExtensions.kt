package com.selvozo.models.util

import com.squareup.moshi.Moshi
import zg.b_2

object MoshiExtensions {
    /**
     * One shared instance; the adapter added here is consulted before Moshi's built-in adapters.
     */
    val moshi: Moshi = Moshi.Builder()
        .add(b_2())
        .build()
}
