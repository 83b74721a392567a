/*
 * Builds the smart plugs screen for EvdaVoFragment. EvdaVoContent calls evdaVoContent, which
 * returns a composable lambda that takes AppTheme as its receiver. That lambda creates its own
 * NavController starting at Route.EvdaVoList and collects the view model's selected smart plug as
 * state. It then hands SmartPlugEditScreen the current route name and the view model callbacks.
 * Back presses pop the inner stack first and fall back to the fragment's NavController only when
 * the inner stack cannot pop. Item clicks and saves go through the fragment with the inner
 * NavController.
 */
package com.selvozo.crow.home.products.evdavo

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import app.panel.ui.AppTheme
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import smartplug.ui.Route
import smartplug.ui.SmartPlugEditScreen

/**
 * Composed inside JupiterTheme by EvdaVoFragment.onCreateView.
 */
@Composable
fun EvdaVoContent(fragment: EvdaVoFragment) {
    // evdaVoContent only builds the lambda, so it must be invoked with AppTheme as its receiver to
    // compose it here, inside the caller's composition.
    evdaVoContent(fragment)(AppTheme)
}

/**
 * Themed content of the smart plugs fragment: hosts its own navigation
 * and wires the screen callbacks to the fragment's view model.
 */
internal fun evdaVoContent(fragment: EvdaVoFragment): @Composable AppTheme.() -> Unit = {
    val navController = rememberNavController()
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val selectedSmartPlug by fragment.viewModel.selectedSmartPlug.collectAsState()
    SmartPlugEditScreen(
        navController = navController,
        initialDestination = Route.EvdaVoList,
        uiState = fragment.viewModel.uiState,
        hasNameBeenEdited = fragment.viewModel::hasSmartPlugNameBeenEdited,
        name = navBackStackEntry?.destination?.route,
        modifier = Modifier.fillMaxWidth(),
        onHideDiscardChangesDialog = fragment.viewModel::onHideDiscardChangesDialog,
        onItemCheck = fragment.viewModel::onSmartPlugSwitch,
        onItemNameUpdate = fragment.viewModel::onSmartPlugNameUpdated,
        onRefreshList = fragment.viewModel::getEvdaVoList,
        onSnackbarShow = fragment.viewModel::snackbarShow,
        model = selectedSmartPlug,
        onBackClick = { if (!navController.popBackStack()) fragment.findNavController().popBackStack() },
        onBackToMainPage = { fragment.findNavController().popBackStack() },
        onDiscardChanges = { navController.popBackStack() },
        onItemClick = { smartPlug: SmartPlugItemModel -> fragment.openSmartPlug(navController, smartPlug) },
        onSaveChangesClick = { fragment.saveSmartPlugName(navController) }
    )
}
