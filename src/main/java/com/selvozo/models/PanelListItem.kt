/*
 * Holds one panel entry with JSON keys in capitalised form. A missing key falls back to the
 * default shown here. Every property is immutable.
 */
package com.selvozo.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PanelListItem(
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
    val isDefaultPanel: Boolean = false
) {
    /**
     * A missing display name yields an empty string rather than the text null.
     */
    override fun toString(): String {
        return displayName ?: ""
    }
}
