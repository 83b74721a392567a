package com.selvozo.models

import com.squareup.moshi.JsonClass

/**
 * One component of a kit and how many of it the kit holds. Both have defaults, so
 * ComponentJsonAdapter fills a missing key from them.
 */
@JsonClass(generateAdapter = true)
data class Component(
    var count: Int = 0,
    var name: String = ""
)
