package com.selvozo.crow.home.products.evdavo

import app.ui.evdavo.EvdaVoViewModel
import kotlinx.coroutines.flow.update

/**
 * Function object that changes the name of the selected item.
 */
class NameUpdateFunction(private val viewModel: EvdaVoViewModel) : (String) -> Unit {
    override fun invoke(name: String) {
        // If no item is selected the state stays null and the name is dropped.
        viewModel.selectedItemState.update { current ->
            current?.copy(label = name)
        }
    }
}
