package com.selvozo.crow.home.products.evdavo

import app.ui.evdavo.EvdaVoViewModel

/**
 * Function object that hides the discard changes confirmation dialog.
 */
class ResetStateFunction(private val viewModel: EvdaVoViewModel) : () -> Unit {
    override fun invoke() {
        // The copy keeps every other field, so only the dialog flag changes.
        viewModel.setUiState(viewModel.getUiState().copy(
            showDiscardChangesConfirmationDialog = false
        ))
    }
}
