package app.ui.evdavo

/**
 * Outcome of the latest plug action, kept in EvdaVoUiState.operationStatus.
 */
sealed interface EvdaVoOperationResult {
    data class Success(val operation: EvdaVoOperation) : EvdaVoOperationResult
    data class Failed(val error: PanelCommandError) : EvdaVoOperationResult
}
