package com.selvozo.crow.home.products.evdavo

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import app.panel.ui.ThemeScope
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import smartplug.ui.Route
import smartplug.ui.EvdaVoScreen

/**
 * Composed inside JupiterTheme by EvdaVoFragment.onCreateView.
 */
@Composable
fun EvdaVoContent(fragment: EvdaVoFragment) {
}

/**
 * Themed content of the smart plugs fragment: hosts its own navigation
 * and wires the screen callbacks to the fragment's view model.
 */
internal fun evdaVoContent(fragment: EvdaVoFragment): @Composable ThemeScope.() -> Unit = {
    val navController = rememberNavController()
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val selectedSmartPlug by fragment.viewModel.selectedSmartPlug.collectAsState()
    EvdaVoScreen(
        navController = navController,
        startRoute = Route.SmartPlugList,
        uiState = fragment.viewModel.uiState,
        hasSmartPlugNameBeenEdited = fragment.viewModel::hasSmartPlugNameBeenEdited,
        currentRoute = navBackStackEntry?.destination?.route,
        modifier = Modifier.fillMaxWidth(),
        onHideDiscardChangesDialog = fragment.viewModel::onHideDiscardChangesDialog,
        onSmartPlugSwitch = fragment.viewModel::onSmartPlugSwitch,
        onSmartPlugNameUpdated = fragment.viewModel::onSmartPlugNameUpdated,
        onRefresh = fragment.viewModel::getEvdaVoList,
        onShowSnackbar = fragment.viewModel::snackbarShow,
        selectedSmartPlug = selectedSmartPlug,
        onBack = { if (!navController.popBackStack()) fragment.findNavController().popBackStack() },
        onClose = { fragment.findNavController().popBackStack() },
        onDismiss = { navController.popBackStack() },
        onSmartPlugClick = { smartPlug: SmartPlugItemModel -> fragment.openSmartPlug(navController, smartPlug) },
        onAddSmartPlug = { fragment.addSmartPlug(navController) }
    )
}
