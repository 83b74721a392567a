/*
 * Holds one panel user decoded by Moshi from capitalised JSON keys, with every field defaulted,
 * and classifies the user by the numeric type, where 0, 1 and 2 are the recognised values.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PanelUserDto (
    @Json(name = "IsActive")
    val isActive: Boolean = false,
    @Json(name = "HasCode")
    val hasCode: Boolean = false,
    @Json(name = "HasTag")
    val hasTag: Boolean = false,
    @Json(name = "Index")
    val index: Int = 0,
    @Json(name = "Type")
    val type: Int = 0,
    @Json(name = "Name")
    val name: String? = null)
    : Serializable {
    companion object

    /**
     * A type outside 0, 1 and 2 makes both this and isPermanent return false.
     */
    fun isTemporary(): Boolean {
        return isTwentyFourHour() || isOneTime()
    }

    fun isPermanent(): Boolean {
        return type == 0
    }

    fun isTwentyFourHour(): Boolean {
        return type == 1
    }

    fun isOneTime(): Boolean {
        return type == 2
    }
}
