/*
 * States of the start screen: loading, data with a legacy flag, or an error text.
 */
package com.selvozo.ui.start

sealed class StartState {
    object Loading : StartState()
    data class Data(val isLegacy: Boolean) : StartState()
    data class Error(val description: String) : StartState()
}
