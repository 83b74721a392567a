package com.selvozo.crow.planned.domain.model

data class PanelDomainModel(
    val panelId: String,
    val bookedStartDate: String?,
    val bookedEndDate: String?,
    val phonePrefix: String,
    val canChangeInstallationDate: Boolean,
)
