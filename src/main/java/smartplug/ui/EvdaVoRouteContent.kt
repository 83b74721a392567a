/*
 * Lays out the smart plug flow as a two-destination NavHost: a list screen and a settings screen.
 * All callbacks and the shared ui state come down from the caller. A system back handler picks
 * between leaving the flow and returning within it, based on currentRoute. EvdaVoRouteEffect is
 * composed beside the NavHost, so operation results are reported whichever screen is showing. It
 * shows its snackbar on the host state passed in here.
 */
package smartplug.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ui.evdavo.EvdaVoUiState
import app.panel.ui.AppTheme
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun EvdaVoRouteContent(
    currentRoute: String?,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onAdd: () -> Unit,
    onDismiss: () -> Unit,
    navController: NavHostController,
    onToggle: (SmartPlugItemModel, Boolean) -> Unit,
    onItemClick: (SmartPlugItemModel) -> Unit,
    isEnabled: () -> Boolean,
    model: SmartPlugItemModel?,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onRename: () -> Unit,
    onNameChange: (String) -> Unit,
    state: EvdaVoUiState,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    contextScope: AppTheme,
    destination: Route
) {
    Column {
        // The first screen shown is set by destination.route, so the caller can open the flow
        // directly on either screen.
        NavHost(
            navController = navController,
            startDestination = destination.route,
            modifier = Modifier
        ) {
            // The list screen receives onBack directly, so its back button leaves the flow just as
            // the system back does on this route.
            composable(Route.EvdaVoList.route) {
                EvdaVoScreenContent(
                    state = state,
                    onBack = onBack,
                    onToggle = onToggle,
                    onItemClick = onItemClick,
                    onAdd = onAdd
                )
            }
            // The settings screen's dismiss action is wired to onRefresh. This is the same handler
            // the system back gesture calls off the list route, so both ways out of settings
            // behave alike.
            composable(Route.SmartPlugSettings.route) {
                EvdaVoPanel(
                    state = state,
                    isEnabled = isEnabled,
                    model = model,
                    onEdit = onEdit,
                    onDismiss = onRefresh,
                    onDelete = onDelete,
                    onRename = onRename,
                    onNameChange = onNameChange
                )
            }
        }
    }

    // Leaves the flow from the list, otherwise steps back inside it
    BackHandler {
        // A null currentRoute does not equal the list route, so it also falls through to
        // onRefresh.
        if (currentRoute == Route.EvdaVoList.route) onBack() else onRefresh()
    }

    // Strings are resolved through the AppTheme receiver passed in as contextScope. onDismiss runs
    // after each reported snackbar.
    EvdaVoRouteEffect(
        state = state,
        scope = scope,
        snackbarHostState = snackbarHostState,
        stringProvider = contextScope.stringProvider(),
        onDismiss = onDismiss
    )
}
