/*
 * Sealed state with one case, Disarmed, printed as "Disarmed".
 */
package com.selvozo.crow.home.settings.sounds

sealed interface DisarmState {

    data object Disarmed : DisarmState {
        override fun toString() = "Disarmed"
    }
}
