/*
 * Panel error outcomes: no panel is available, or a panel code is invalid and carries an optional
 * stringId.
 */
package com.selvozo.models.error

sealed interface PanelError {
    data object NoPanelAvailable : PanelError
    data class InvalidPanelCode(val stringId: Int?) : PanelError
}
