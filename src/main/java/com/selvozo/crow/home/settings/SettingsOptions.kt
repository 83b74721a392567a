/*
 * The four destinations that settings rows pass to onSelect, which SettingsFragment maps to
 * navigation.
 */
package com.selvozo.crow.home.settings

sealed class SettingsOptions {
    data object Property : SettingsOptions()
    data object Notifications : SettingsOptions()
    data object WiFi : SettingsOptions()
    data object Appearance : SettingsOptions()
}
