/*
 * Lists the feature flags that can appear in a user's Features set, and binds each one to the JSON
 * string it is read from and written as. UNKNOWN carries the Fallback annotation from the imported
 * fallback package.
 */
package com.selvozo.models

import fallback.Fallback
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * With generateAdapter false, Moshi reads and writes this enum through its built-in enum adapter,
 * which follows the Json names given below.
 */
@JsonClass(generateAdapter = false)
enum class UserFeature : Serializable {
    @Json(name = "AppearanceSettings")
    AppearanceSettings,

    @Json(name = "AppUpdatePopUp")
    AppUpdatePopUp,

    @Json(name = "ArcDalsaTro")
    ArcDalsaTro,

    @Json(name = "Booking")
    Booking,

    @Json(name = "ChatInApp")
    ChatInApp,

    @Json(name = "ChatInAppAuthentication")
    ChatInAppAuthentication,

    @Json(name = "ChatInAppSingleDomain")
    ChatInAppSingleDomain,

    @Json(name = "ChimeSettings")
    ChimeSettings,

    @Json(name = "EditKeytags")
    EditKeyTags,

    @Json(name = "FeatureAnnouncement")
    FeatureAnnouncement,

    @Json(name = "HumidityNotifications")
    HumidityNotifications,

    @Json(name = "JupiterTC")
    JupiterTC,

    @Json(name = "ScheduledArming")
    ScheduledArming,

    @Json(name = "SmartPlugAutomation")
    SmartPlugAutomation,

    @Json(name = "SmartPlugAlarmAutomation")
    SmartPlugAlarmAutomation,

    @Json(name = "TemperatureNotifications")
    TemperatureNotifications,

    @Json(name = "VideoRecordingAutomation")
    VideoRecordingAutomation,

    /**
     * This is the one constant whose Kotlin name differs from its JSON name, so renaming it in
     * code leaves "OnboardingInstallation" on the wire unchanged.
     */
    @Json(name = "OnboardingInstallation")
    NewOnboarding,

    @Json(name = "CommunicationHub")
    CommunicationHub,

    @Fallback
    UNKNOWN;

    companion object {
        private const val serialVersionUID = 123L
    }
}
