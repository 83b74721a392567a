/*
 * Turns a PanelModel and a Login into the flags that decide which settings entries show, plus the
 * panel id and a display name. The companion's from reads the panel's access rights and status
 * inside a with block. hasAnySettingsToShow then folds seven of the resulting flags into one
 * answer.
 */
package com.selvozo.domain.settings.model

import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.panel.model.perVendor
import com.selvozo.domain.panel.model.shouldShowSoundSettings
import com.selvozo.domain.panel.model.shouldShowDalsaTro
import com.selvozo.models.Login

/**
 * canBrameNia is kept private, so outside code reads only brameNiaEnabled and brameNiaSettingShown
 * about that feature.
 */
data class SettingsModel(
    val panelId: String,
    val panelNameSettingShown: Boolean,
    val panelName: String,
    val securityQuestionShown: Boolean,
    val directionsShown: Boolean,
    val videoPrivacySettingsShown: Boolean,
    private val canBrameNia: Boolean,
    val brameNiaEnabled: Boolean,
    val brameNiaSettingShown: Boolean,
    val hasWiFi: Boolean,
    val canUseAppearanceSettings: Boolean,
    val soundShown: Boolean,
) {
    /**
     * This is true when at least one listed flag is set. canUseAppearanceSettings and
     * brameNiaEnabled do not count toward it.
     */
    val hasAnySettingsToShow: Boolean
        get() = !(
                !panelNameSettingShown &&
                        !securityQuestionShown &&
                        !directionsShown &&
                        !videoPrivacySettingsShown &&
                        !brameNiaSettingShown &&
                        !hasWiFi &&
                        !soundShown
                )

    companion object {
        fun from(panel: PanelModel, login: Login, canUseAppearanceSettings: Boolean): SettingsModel {
            with(panel) {
                // Panel renaming and the brameNia setting share this same alarmSystemSettings
                // access check.
                val canChangePanelName = hasAccessTo.alarmSystemSettings
                // Both this flag and directionsShown need interviewDisplayStatus; when it is
                // false, both stay false whatever access allows.
                val securityQuestionShown = interviewDisplayStatus && hasAccessTo.securityQuestion
                val directionsShown = interviewDisplayStatus && hasAccessTo.directions
                val videoPrivacySettingsShown = shouldShowDalsaTro(login)
                // The local is not yet in scope in its own initializer, so the right side reads
                // panel.canBrameNia.
                val canBrameNia = canBrameNia
                val brameNiaEnabled = isBrameNiaEnabled
                // Shown only when the panel can do it and alarmSystemSettings access is granted;
                // for example, true and false gives false.
                val brameNiaSettingShown = canBrameNia && hasAccessTo.alarmSystemSettings
                // perVendor is given two ways to decide: one reads the wifi access right, the
                // other counts a non-null wifi value as present.
                val hasWiFi = perVendor<Boolean>(
                    { panel.hasAccessTo.wifi },
                    { panel.wifi != null }
                )
                val soundShown = panel.shouldShowSoundSettings()
                // panelName takes safeDisplayName rather than a raw name, and
                // canUseAppearanceSettings passes through unchanged from the caller.
                return SettingsModel(
                    panelId = id,
                    panelNameSettingShown = canChangePanelName,
                    panelName = panel.safeDisplayName,
                    securityQuestionShown = securityQuestionShown,
                    directionsShown = directionsShown,
                    videoPrivacySettingsShown = videoPrivacySettingsShown,
                    canBrameNia = canBrameNia,
                    brameNiaEnabled = brameNiaEnabled,
                    brameNiaSettingShown = brameNiaSettingShown,
                    hasWiFi = hasWiFi,
                    canUseAppearanceSettings = canUseAppearanceSettings,
                    soundShown = soundShown
                )
            }
        }
    }
}
