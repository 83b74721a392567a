/*
 * Models a Moshi-decoded panel user whose numeric type code the helpers classify.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Absent JSON keys take the defaults below, so an empty object decodes as an inactive permanent
 * user.
 */
@JsonClass(generateAdapter = true)
data class PanelUser(
    @Json(name = "IsActive") val isActive: Boolean = false,
    @Json(name = "HasCode") val hasCode: Boolean = false,
    @Json(name = "HasTag") val hasTag: Boolean = false,
    @Json(name = "Index") val index: Int = 0,
    @Json(name = "Type") val type: Int = 0,
    @Json(name = "Name") val name: String? = null
) : Serializable {
    fun isPermanent() = type == 0
    fun isTwentyFourHour() = type == 1
    fun isOneTime() = type == 2
    /**
     * A type outside 0 to 2 matches no helper.
     */
    fun isTemporary() = isTwentyFourHour() || isOneTime()

    companion object
}
