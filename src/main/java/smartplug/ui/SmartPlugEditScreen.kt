package smartplug.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.ui.evdavo.EvdaVoUiState
import app.panel.ui.JupiterContext
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import destinations.SmartPlugDestination

/**
 * Screen entry point that forwards every argument unchanged to EvdaVoRouteScaffold. It adds no
 * state or logic of its own.
 */
@Composable
fun SmartPlugEditScreen(
    navController: NavHostController,
    uiState: EvdaVoUiState,
    name: String?,
    initialDestination: SmartPlugDestination,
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
    // The scaffold is built inside JupiterContext. A new parameter has to be added to this
    // signature and also to the call below, or it never reaches the scaffold.
    JupiterContext {
        EvdaVoRouteScaffold(
            modifier = modifier,
            uiState = uiState,
            name = name,
            onBackToMainPage = onBackToMainPage,
            onBackClick = onBackClick,
            onSnackbarShow = onSnackbarShow,
            navController = navController,
            initialDestination = initialDestination,
            onItemCheck = onItemCheck,
            onItemClick = onItemClick,
            onRefreshList = onRefreshList,
            hasNameBeenEdited = hasNameBeenEdited,
            model = model,
            onSaveChangesClick = onSaveChangesClick,
            onDiscardChanges = onDiscardChanges,
            onHideDiscardChangesDialog = onHideDiscardChangesDialog,
            onItemNameUpdate = onItemNameUpdate
        )
    }
}
