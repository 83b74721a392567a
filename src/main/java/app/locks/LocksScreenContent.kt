/*
 * Renders the locks screen inside a pull-to-refresh Box: a header with a loading marker, then
 * either an error view with retry or a lazy list of locks, with a refresh indicator pinned to the
 * top centre. Three LaunchedEffects react to the state. One clears the shared refreshing flag when
 * loading ends, one shows an error snackbar and calls the refresh trigger, and one shows a saved
 * snackbar and calls the dismiss trigger. The refreshing MutableState belongs to the caller, which
 * sets it true on a pull; this class only sets it false.
 */
package app.locks

import androidx.compose.foundation.layout.Box
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.panel.ui.AppTheme
import app.panel.ui.Spacing
import app.ui2.showHeader
import app.ui2.Divider
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import com.selvozo.crow.home.products.locks.model.LockUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class LocksScreenContent(
    private val pullRefreshState: PullRefreshState,
    private val refreshing: MutableState<Boolean>,
    private val state: LocksUiState,
    private val onRetry: () -> Unit,
    private val onLockClick: (LockUiModel) -> Unit,
    private val onLockToggle: (Boolean, LockUiModel) -> Unit,
    private val refreshTrigger: () -> Unit,
    private val scope: CoroutineScope,
    private val dismissTrigger: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val savedSnackbarHostState: SnackbarHostState
) {
    @Composable
    operator fun invoke(pageScope: ColumnScope) {
        // With enabled passed as true, a pull gesture anywhere in the Box reaches
        // pullRefreshState, whose onRefresh callback is defined by the caller.
        val modifier = Modifier
            .pullRefresh(pullRefreshState, true)

        // The indicator is declared after the Column in this Box, so it draws on top of the
        // content.
        Box(modifier = modifier) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The trailing slot shows a 32 dp Divider tagged for tests only while
                // state.isLoading is true; otherwise it stays empty.
                showHeader(
                    text = AppTheme.string(R.string.locks_header),
                    modifier = Modifier
                        .testTag("Locks.Screen.Header")
                        .padding(bottom = Spacing.x1),
                    trailing = { if (state.isLoading) Divider(modifier = Modifier.size(32.dp).testTag("Locks.Screen.Header.loading")) }
                )

                // A non-null lockError replaces the whole list with the error view; the list is
                // composed only when lockError is null.
                state.lockError.let { lockError ->
                    if (lockError != null) {
                        showLocksError(
                            lockError = lockError,
                            onRetry = { onRetry() }
                        )
                    } else {
                        // Locks LazyColumn
                        LazyColumn {
                            // The builder receives this LazyListScope along with the state and
                            // both lock callbacks.
                            LocksLazyListBuilder(state, onLockClick, onLockToggle).invoke(this)
                        }
                    }
                }

                // The refreshing flag is cleared whenever loading is not in progress. The indicator
                // shown by onRefresh therefore lasts until the reload finishes.
                LaunchedEffect(state.isLoading) {
                    // This also runs on first composition, so a screen that starts with loading
                    // already false resets refreshing at once.
                    if (!state.isLoading) refreshing.value = false
                }

                // rememberUpdatedState lets the effect below call the latest refreshTrigger
                // without restarting; the effect is keyed on the message alone.
                val currentRefreshTrigger by rememberUpdatedState(refreshTrigger)
                // Keyed on errorMessage, the same message arriving twice in a row does not restart
                // the effect. A null message does nothing.
                LaunchedEffect(state.errorMessage) {
                    // showSnackbar suspends until the snackbar is dismissed. It runs in the
                    // passed-in scope rather than the effect's own, so the refresh trigger fires
                    // immediately instead of waiting.
                    state.errorMessage?.let { message ->
                        scope.launch { snackbarHostState.showSnackbar(message) }
                        currentRefreshTrigger()
                    }
                }

                // Snackbar shown once changes are saved
                val currentDismissTrigger by rememberUpdatedState(dismissTrigger)
                // The strings are read here, during composition, and captured for use inside the
                // effect.
                val strings = AppTheme.strings
                LaunchedEffect(state.changesSaved) {
                    // Only true shows the snackbar; false and null do nothing.
                    if (state.changesSaved == true) {
                        // As with errors, the snackbar runs in the passed-in scope, so
                        // currentDismissTrigger is called without waiting for it to close.
                        scope.launch { savedSnackbarHostState.showSnackbar(strings.getStringById(R.string.changes_saved)) }
                        currentDismissTrigger()
                    }
                }
            }

            // Pull-to-refresh indicator
            PullRefreshIndicator(
                refreshing = refreshing.value,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
