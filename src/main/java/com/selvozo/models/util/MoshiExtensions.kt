/*
 * Exposes one shared Moshi instance that also handles Kotlin classes through reflection-based
 * adapters.
 */
package com.selvozo.models.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MoshiExtensions {
    val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
}
