/*
 * Shows the user list inside a pull-to-refresh box. Whenever the model changes, it hands the model
 * to ShowAppUserListEffect, which posts any error or add/delete message to the matching snackbar
 * host and then calls onDismissed.
 */
package app.people.appuser

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import app.panel.ui.AppTheme
import com.selvozo.ui.people.appuser.model.AppUserListTcUiModel
import kotlinx.coroutines.CoroutineScope
import localization.StringProvider

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTheme.AppUserListContent(
    model: AppUserListTcUiModel,
    onAdd: () -> Unit,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
    onDismissed: () -> Unit,
    onSelected: (Int) -> Unit,
    scope: CoroutineScope,
    strings: StringProvider,
    snackbarHostState: SnackbarHostState,
    userSnackbarHost: SnackbarHostState,
) {
    // The refresh indicator follows model.loading, and a pull calls onAdd.
    PullToRefreshBox(
        isRefreshing = model.loading,
        onRefresh = onAdd,
    ) {
        PeopleAppUserListContent(
            onAddUser = onEdit,
            appUserList = model,
            onBack = onDelete,
            onUserSelected = onSelected,
            strings = this@AppUserListContent,
        )
    }
    // Keeps the effect calling the latest onDismissed, even though the effect restarts only when
    // the model changes.
    val currentOnDismissed = rememberUpdatedState(onDismissed)
    // Keyed on model, so a message is shown once per new, unequal model rather than on every
    // recomposition.
    LaunchedEffect(model) {
        ShowAppUserListEffect(
            strings = strings,
            scope = scope,
            model = model,
            onDismissed = currentOnDismissed,
            snackbarHost = snackbarHostState,
            userSnackbarHost = userSnackbarHost,
        )
    }
}
