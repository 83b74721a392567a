/*
 * Lists the choices a settings row can send to its click callback. Each option carries one string,
 * which the handler forwards either as a navigation argument or as a map destination query.
 */
package com.selvozo.crow.home.settings.property

sealed class PropertySettingsOption {
    data class Name(val name: String) : PropertySettingsOption()
    data class SecurityQuestions(val name: String) : PropertySettingsOption()
    data class LocationDirections(val name: String) : PropertySettingsOption()
    data class VideoPrivacy(val name: String) : PropertySettingsOption()
    data class BrameNia(val name: String) : PropertySettingsOption()
    data class Sound(val name: String) : PropertySettingsOption()
}
