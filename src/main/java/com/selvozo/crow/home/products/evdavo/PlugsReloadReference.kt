/*
 * Wraps the view model's label-change check as a no-argument function that returns a Boolean.
 */
package com.selvozo.crow.home.products.evdavo

import app.ui.evdavo.EvdaVoViewModel

/**
 * Function object forwarding to [EvdaVoViewModel.hasLabelChanged].
 */
class PlugsReloadReference(private val viewModel: EvdaVoViewModel) : () -> Boolean {
    override fun invoke(): Boolean = viewModel.hasLabelChanged()
}
