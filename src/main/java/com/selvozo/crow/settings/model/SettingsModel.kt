/*
 * Reduces a panel and a login to flags that say which settings entries appear, plus the panel id
 * and its display name. The companion factory from builds it by reading the panel's access rights,
 * interview status, video status and legacy flag, and the login's feature flag. It combines these
 * with an appearance flag supplied by the caller. hasAnySettingsToShow then ORs the shown-flags to
 * decide whether any entry appears at all.
 */
package com.selvozo.crow.settings.model

import com.selvozo.models.Login
import com.selvozo.models.Panel
import com.selvozo.models.VideoStatus

data class SettingsModel(
    val panelId: String,
    val panelNameSettingShown: Boolean,
    val panelName: String,
    val securityQuestionShown: Boolean,
    val directionsShown: Boolean,
    val videoPrivacySettingsShown: Boolean,
    val canBrameNia: Boolean,
    val brameNiaEnabled: Boolean,
    val brameNiaSettingShown: Boolean,
    val hasWiFi: Boolean,
    val canUseAppearanceSettings: Boolean
) {

    /**
     * Leaves out canBrameNia, brameNiaEnabled and canUseAppearanceSettings, so a model whose only
     * true flag is canUseAppearanceSettings reports false here.
     */
    val hasAnySettingsToShow
        get() = panelNameSettingShown ||
            securityQuestionShown ||
            directionsShown ||
            videoPrivacySettingsShown ||
            brameNiaSettingShown ||
            hasWiFi

    companion object {
        fun from(panel: Panel, login: Login, canUseAppearanceSettings: Boolean): SettingsModel {
            // Read once because it gates both the panel-name entry and the brameNia entry.
            val alarmSystemSettings = panel.hasAccessTo.alarmSystemSettings
            // Arguments are positional, so their order must match the constructor's parameter
            // order. For example, the security-question and directions flags both need
            // interviewDisplayStatus true, and video privacy needs installed video, the login flag
            // on, and a non-legacy panel.
            return SettingsModel(
                panel.panelId,
                alarmSystemSettings,
                panel.safeDisplayName,
                panel.interviewDisplayStatus && panel.hasAccessTo.securityQuestion,
                panel.interviewDisplayStatus && panel.hasAccessTo.directions,
                panel.video == VideoStatus.Installed && login.isArcDalsaTroEnabled && !panel.isLegacy,
                panel.canBrameNia,
                panel.brameNiaEnabled,
                panel.canBrameNia && alarmSystemSettings,
                panel.hasAccessTo.wifi,
                canUseAppearanceSettings
            )
        }
    }
}
