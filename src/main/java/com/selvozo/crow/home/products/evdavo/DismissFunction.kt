package com.selvozo.crow.home.products.evdavo

import app.ui.evdavo.EvdaVoViewModel

/**
 * Function object that dismisses the operation status message.
 */
class DismissFunction(private val viewModel: EvdaVoViewModel) : () -> Unit {
    /**
     * Passing null clears the status, which hides the message.
     */
    override fun invoke() = viewModel.setOperationStatus(null)
}
