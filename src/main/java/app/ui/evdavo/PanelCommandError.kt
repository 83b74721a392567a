/*
 * Reasons a plug action failed, carried by EvdaVoOperationResult.Failed.
 */
package app.ui.evdavo

sealed interface PanelCommandError {
    data object PanelStatusUnknown : PanelCommandError
    data object PanelNotDisarmed : PanelCommandError
    data class GenericFailure(val messageId: Int) : PanelCommandError
}
