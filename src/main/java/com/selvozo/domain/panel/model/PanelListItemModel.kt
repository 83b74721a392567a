package com.selvozo.domain.panel.model

/**
 * Minimal representation of a panel for the purpose of displaying in a list
 */
data class PanelListItemModel(
    val id: String,
    val displayName: String,
    val accessGroup: AccessGroupModel,
    private val status: PanelArmStatusModel,
    private val installationStatus: InstallationStatusModel,
    val isDefaultPanel: Boolean,
)
