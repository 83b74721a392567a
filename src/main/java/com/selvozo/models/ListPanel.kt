package com.selvozo.models

import com.fasterxml.jackson.annotation.JsonProperty

class ListPanel {
    var displayName: String? = null

    // Kotlin drops the 'is' prefix of the property name, so the JSON name is given explicitly
    @JsonProperty("isDefaultPanel")
    var isDefaultPanel = false
    var panelId: String? = null
    var accessGroup = AccessGroup.USER
    var status: ArmStatus = ArmStatus.Unknown
    var installationStatus = InstallationStatus.Planned

    /**
     * A panel without a display name prints as an empty string, never as "null".
     */
    override fun toString(): String {
        return displayName ?: ""
    }
}
