/*
 * Holds a message body read from JSON: paragraphs, a link with its display text and two greeting
 * lines, each nullable and null when absent.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Body(
    @Json(name = "Paragraphs")
    var paragraphs: List<String>? = null,
    @Json(name = "UrlTxt")
    var displayUrl: String? = null,
    @Json(name = "Url")
    var url: String? = null,

    @Json(name = "greetingL1")
    var greetingl1: String? = null,

    @Json(name = "greetingL2")
    var greetingl2: String? = null,
)
