/*
 * Snapshot of the smart plug screen; the view model replaces it whole through copy on every
 * change.
 */
package app.ui.evdavo

import com.selvozo.domain.evdavo.model.SmartPlugItemModel

data class EvdaVoUiState(
    val items: List<SmartPlugItemModel> = emptyList(),
    val isLoading: Boolean = false,
    val showDiscardChangesConfirmationDialog: Boolean = false,
    val errorStatus: EvdaVoFailure? = null,
    val operationStatus: EvdaVoOperationResult? = null
)
