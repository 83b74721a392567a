/*
 * Models panel outcomes: an error with an optional message id, or no panel.
 */
package app.domain.core

sealed class PanelState {
    data class PanelError(val messageId: Int?) : PanelState()

    data object NoPanel : PanelState()
}
