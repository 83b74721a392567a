/*
 * Lock settings request: panel id and validation code are required, and every other setting may be
 * null.
 */
package com.selvozo.data.ixrivia.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LockSettingsRequestDto(
    val panelId: String,
    val validationCode: String,
    val serial: String?,
    val label: String?,
    val soundLevel: Int?,
    val autoLock: Boolean?,
    val language: String?,
)
