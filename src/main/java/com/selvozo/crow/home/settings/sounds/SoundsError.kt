/*
 * Closed set of four sounds-settings failures, all singletons, so a when over them needs no else
 * branch. Each toString matches its object name.
 */
package com.selvozo.crow.home.settings.sounds

sealed interface SoundsError {
    data object NoInternet : SoundsError {
        override fun toString() = "NoInternet"
    }

    data object SystemNotResponding : SoundsError {
        override fun toString() = "SystemNotResponding"
    }

    data object GenericFailure : SoundsError {
        override fun toString() = "GenericFailure"
    }

    data object PanelIsArmed : SoundsError {
        override fun toString() = "PanelIsArmed"
    }
}
