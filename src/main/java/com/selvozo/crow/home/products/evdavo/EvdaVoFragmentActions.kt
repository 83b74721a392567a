package com.selvozo.crow.home.products.evdavo

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.media.NavGraphRegistry
import app.ui.evdavo.EvdaVoUiState
import app.ui.evdavo.EvdaVoViewModel
import app.ui.evdavo.SmartPlugItemClickAction
import app.ui.evdavo.saveChangesContinuation
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import kotlinx.coroutines.launch
import smartplug.ui.Route

/** The list's state as the screen and its function objects read and write it. */
internal var EvdaVoViewModel.uiState: EvdaVoUiState
    get() = getUiState()
    set(value) = setUiState(value)

/**
 * A plug with settings access and a known state opens its settings route once the panel is found
 * disarmed (the item click of EvdaVoInvoker).
 */
internal fun EvdaVoFragment.openSmartPlug(navController: NavHostController, item: SmartPlugItemModel) {
    if (!item.isUnknownState() && item.hasSettingsAccess) {
        viewModel.setOperationStatus(null)
        viewModel.viewModelScope.launch {
            SmartPlugItemClickAction(viewModel, item) { NavGraphRegistry.navigate(navController, Route.SmartPlugSettings.route) }
                .onItemClick()
        }
    }
}

/**
 * Saves the edited name of the selected plug, then goes back to the list (the save action of
 * ChimeActionRunnable).
 */
internal fun EvdaVoFragment.saveSmartPlugName(navController: NavHostController) {
    val state = viewModel.selectedItemState
    val selected = state.value ?: return
    viewModel.setUiState(viewModel.getUiState().copy(isLoading = true))
    state.value = selected.copy(isOperationInProgress = true)
    viewModel.viewModelScope.launch {
        saveChangesContinuation(viewModel, selected, selected.label) { navController.popBackStack() }
    }
}
