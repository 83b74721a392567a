package com.selvozo.models

import pg.a_2
import xg.f_2
import xg.g_2
import java.io.Serializable

@g_2(generateAdapter = false)
enum class UserFeature : Serializable {
    @f_2(name = "AppearanceSettings")
    AppearanceSettings,

    @f_2(name = "AppUpdatePopUp")
    AppUpdatePopUp,

    @f_2(name = "ArcDalsaTro")
    ArcDalsaTro,

    @f_2(name = "Booking")
    Booking,

    @f_2(name = "ChatInApp")
    ChatInApp,

    @f_2(name = "ChatInAppAuthentication")
    ChatInAppAuthentication,

    @f_2(name = "ChatInAppSingleDomain")
    ChatInAppSingleDomain,

    @f_2(name = "ChimeSettings")
    ChimeSettings,

    /**
     * The JSON key spells a lowercase "t", unlike the constant.
     */
    @f_2(name = "EditKeytags")
    EditKeyTags,

    @f_2(name = "FeatureAnnouncement")
    FeatureAnnouncement,

    @f_2(name = "HumidityNotifications")
    HumidityNotifications,

    @f_2(name = "JupiterTC")
    JupiterTC,

    @f_2(name = "ScheduledArming")
    ScheduledArming,

    @f_2(name = "SmartPlugAutomation")
    SmartPlugAutomation,

    @f_2(name = "SmartPlugAlarmAutomation")
    SmartPlugAlarmAutomation,

    @f_2(name = "TemperatureNotifications")
    TemperatureNotifications,

    @f_2(name = "VideoRecordingAutomation")
    VideoRecordingAutomation,

    /**
     * The constant name differs from its JSON key "OnboardingInstallation".
     */
    @f_2(name = "OnboardingInstallation")
    NewOnboarding,

    @f_2(name = "CommunicationHub")
    CommunicationHub,

    @a_2
    UNKNOWN;

    companion object {
        private const val serialVersionUID = 123L
    }
}
