/*
 * Holds one panel entry read from JSON under capitalised key names; each property has a default
 * that its adapter applies when that key is missing from the payload.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PanelListItemDto(
    @Json(name = "PanelId")
    val panelId: String? = null,
    @Json(name = "DisplayName")
    val displayName: String? = null,
    @Json(name = "AccessGroup")
    val accessGroup: AccessGroup = AccessGroup.USER,
    @Json(name = "Status")
    val status: ArmStatus = ArmStatus.Unknown,
    @Json(name = "InstallationStatus")
    val installationStatus: InstallationStatus = InstallationStatus.Planned,
    @Json(name = "IsDefaultPanel")
    val isDefaultPanel: Boolean = false,
) {
    /**
     * A null displayName prints as an empty string rather than as "null".
     */
    override fun toString(): String = displayName ?: ""
}
