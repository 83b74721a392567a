package com.selvozo.domain.panel.model

/**
 * Feature flags that are enabled or disabled on the panel
 */
enum class PanelCapabilityModel {
    CanModifyPanelWhileArmed,
    CanScanForWifi,
    ScheduledArming,
    ScheduledEvdaVo,
    UseLegacyHomeScreen,
    /**
     * The other constants are PascalCase, and valueOf matching is case-sensitive.
     */
    UNKNOWN,
}
