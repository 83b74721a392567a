/*
 * Lists the onboarding step kinds and their JSON names. UNKNOWN alone has no JSON name and carries
 * ActiveScreen instead.
 */
package com.selvozo.data.onboarding.dto

import fallback.Fallback as ActiveScreen
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class StepId {
    @Json(name = "ValneRen") VERIFICATION_WORDS,
    @Json(name = "Contacts") CONTACTS,
    @Json(name = "Pets") PETS,
    @Json(name = "SmartLock") SMART_LOCK,
    @Json(name = "KeyBox") KEY_BOX,
    @Json(name = "Building") ACCESS_CODE,
    /**
     * Wire names differ from the constant names here: ACCESS_CODE is Building and COMMUNITY_CODE
     * is Gate.
     */
    @Json(name = "Gate") COMMUNITY_CODE,
    @Json(name = "Fusebox") FUSE_BOX,
    @Json(name = "WaterValve") WATER_VALVE,
    @Json(name = "Directions") DIRECTIONS,
    @ActiveScreen
    UNKNOWN,
}
