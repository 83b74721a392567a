package com.selvozo.crow.home.products.evdavo

import app.ui.evdavo.EvdaVoViewModel

/**
 * Function object that refreshes the smart plugs list.
 */
class RefreshFunction(private val viewModel: EvdaVoViewModel) : () -> Unit {
    /**
     * The same load onStart runs, so a manual refresh and reopening the screen behave alike.
     */
    override fun invoke() = viewModel.loadEvdaVo()
}
