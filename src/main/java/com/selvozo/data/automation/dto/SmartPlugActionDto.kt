/*
 * Names the smart plug actions, mapped by Moshi without a generated adapter.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SmartPlugActionDto {
    Nothing,
    On,
    Off,
}
