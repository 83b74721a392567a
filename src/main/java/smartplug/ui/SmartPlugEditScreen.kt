/*
 * Connects the smart plug edit screen to EvdaVoRouteScaffold by passing its state, navigation
 * target and callbacks through without changing them.
 */
package smartplug.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.ui.evdavo.EvdaVoUiState
import app.panel.ui.JupiterContext
import com.selvozo.domain.evdavo.model.SmartPlugItemModel

/**
 * Screen entry point that forwards every argument unchanged to EvdaVoRouteScaffold. It adds no
 * state or logic of its own.
 */
@Composable
fun SmartPlugEditScreen(
    navController: NavHostController,
    uiState: EvdaVoUiState,
    name: String?,
    initialDestination: Route,
    model: SmartPlugItemModel?,
    hasNameBeenEdited: () -> Boolean,
    onBackClick: () -> Unit,
    onBackToMainPage: () -> Unit,
    onDiscardChanges: () -> Unit,
    onHideDiscardChangesDialog: () -> Unit,
    onItemClick: (SmartPlugItemModel) -> Unit,
    onItemCheck: (SmartPlugItemModel, Boolean) -> Unit,
    onItemNameUpdate: (String) -> Unit,
    onRefreshList: () -> Unit,
    onSaveChangesClick: () -> Unit,
    onSnackbarShow: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The block runs with a theme receiver, the same one other composables in this package pass as
    // AppTheme for strings and typography.
    JupiterContext {
        // Most callbacks go to scaffold parameters with different names, such as onBackClick to
        // onRefetch, onSnackbarShow to onDismiss and onHideDiscardChangesDialog to onRename. When
        // either signature is renamed, this mapping must be checked by hand, because the compiler
        // only checks the types.
        EvdaVoRouteScaffold(
            modifier = modifier,
            uiState = uiState,
            currentRoute = name,
            onBack = onBackToMainPage,
            onRefetch = onBackClick,
            onDismiss = onSnackbarShow,
            navController = navController,
            destination = initialDestination,
            onToggle = onItemCheck,
            onItemClick = onItemClick,
            onAdd = onRefreshList,
            isEnabled = hasNameBeenEdited,
            model = model,
            onEdit = onSaveChangesClick,
            onDelete = onDiscardChanges,
            onRename = onHideDiscardChangesDialog,
            onNameChange = onItemNameUpdate
        )
    }
}
