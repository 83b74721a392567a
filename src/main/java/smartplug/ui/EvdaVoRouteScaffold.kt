/*
 * Builds the smart plug flow's root as an AppTheme extension. It owns one snackbar host state and
 * one coroutine scope and shares both with EvdaVoRouteContent. The content, through
 * EvdaVoRouteEffect, posts messages to that host, and the host's snackbar slot renders them via
 * SnackbarHostContent using the same uiState. The caller's onRefetch becomes the content's
 * onRefresh. The AppTheme receiver is passed down so strings can be resolved.
 */
package smartplug.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.ui.evdavo.EvdaVoUiState
import app.panel.ui.AppTheme
import app.ui2.SnackbarHostWithModifier
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import modifiers.screenRoot

@Composable
fun AppTheme.EvdaVoRouteScaffold(
    modifier: Modifier,
    currentRoute: String?,
    uiState: EvdaVoUiState,
    onBack: () -> Unit,
    onRefetch: () -> Unit,
    onDismiss: () -> Unit,
    navController: NavHostController,
    destination: Route,
    onToggle: (SmartPlugItemModel, Boolean) -> Unit,
    onItemClick: (SmartPlugItemModel) -> Unit,
    onAdd: () -> Unit,
    isEnabled: () -> Boolean,
    model: SmartPlugItemModel?,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onRename: () -> Unit,
    onNameChange: (String) -> Unit,
) {
    // Remembered so the same host survives recomposition. Otherwise a posted snackbar would be
    // lost on the next recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // This scope is tied to this composable's lifetime, not to a LaunchedEffect key. Snackbar
    // coroutines launched in it therefore survive status changes.
    val scope = rememberCoroutineScope()

    // Each snackbar's style is decided from the current uiState when it renders, not when the
    // message was posted.
    SnackbarHostWithModifier(
        snackbarHostState = snackbarHostState,
        snackbar = { data ->
            SnackbarHostContent(
                state = uiState,
                snackbarHostState = snackbarHostState,
                data = data
            )
        },
        modifier = modifier.screenRoot(),
    ) {
        // Passing this, the AppTheme receiver, as contextScope lets the content reach
        // stringProvider for snackbar texts.
        EvdaVoRouteContent(
            currentRoute = currentRoute,
            onBack = onBack,
            onRefresh = onRefetch,
            onAdd = onAdd,
            onDismiss = onDismiss,
            navController = navController,
            model = model,
            destination = destination,
            onToggle = onToggle,
            onItemClick = onItemClick,
            isEnabled = isEnabled,
            onEdit = onEdit,
            onDelete = onDelete,
            onRename = onRename,
            onNameChange = onNameChange,
            state = uiState,
            scope = scope,
            snackbarHostState = snackbarHostState,
            contextScope = this
        )
    }
}
