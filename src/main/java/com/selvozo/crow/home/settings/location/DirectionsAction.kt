/*
 * Actions a directions-editing screen sends: edited text, a request to save, and acknowledgement
 * of a shown message.
 */
package com.selvozo.crow.home.settings.location

sealed class DirectionsAction {
    data class Directions(val directions: String) :
        DirectionsAction()

    data object Save : DirectionsAction()
    data object MessageHandled : DirectionsAction()
}
