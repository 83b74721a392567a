/*
 * Stages of an installation, from Planned to Active.
 */
package com.selvozo.domain.panel.model

enum class InstallationStatusModel {
    Planned,
    Working,
    CanActivate,
    Active
}
