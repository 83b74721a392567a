/*
 * Immutable settings state: a panel name plus two visibility flags.
 */
package com.selvozo.crow.home.settings

data class SettingsModel(
    val panelName: String,
    val securityQuestionShown: Boolean,
    val directionsShown: Boolean
)
