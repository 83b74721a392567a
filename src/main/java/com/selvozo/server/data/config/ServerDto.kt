/*
 * Server entry with a name and URL, read and written as JSON by a generated Moshi adapter.
 */
package com.selvozo.server.data.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerDto(val name: String, val url: String)
