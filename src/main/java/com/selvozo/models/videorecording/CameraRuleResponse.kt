package com.selvozo.models.videorecording

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Object containing details about a simple camera rule.
 * @property ruleId The unique identifier of the rule.
 * @property name The name of the rule.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CameraRuleResponse(
    @Json(name = "Id") val ruleId: Long? = null,
    @Json(name = "Name") val name: String? = null,
) : Parcelable
