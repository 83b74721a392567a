/*
 * Events for a property screen: name edits, save request, message handled.
 */
package com.selvozo.crow.home.settings.property

sealed class PropertyEvent {
    data class Name(val name: String) : PropertyEvent()
    data object Save : PropertyEvent()
    data object MessageHandled : PropertyEvent()
}
