package com.selvozo.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class PanelListItem(
    @JsonName(name = "PanelId")
    val panelId: String? = null,

    @JsonName(name = "DisplayName")
    val displayName: String? = null,

    @JsonName(name = "AccessGroup")
    val accessGroup: AccessGroup = AccessGroup.USER,

    @JsonName(name = "Status")
    val status: ArmStatus = ArmStatus.Unknown,

    @JsonName(name = "InstallationStatus")
    val installationStatus: InstallationStatus = InstallationStatus.Planned,

    @JsonName(name = "IsDefaultPanel")
    val isDefaultPanel: Boolean = false
) {
    /**
     * A null display name gives an empty string, so callers never see the text "null".
     */
    override fun toString(): String {
        return displayName ?: ""
    }
}
