/*
 * Holds the locks screen's state, callbacks and snackbar hosts. When invoked as a composable, it
 * forwards all of them unchanged to LocksScreenContent and renders that content inside a
 * JupiterPage column. Constructing the object does no work.
 */
package app.locks

import androidx.compose.foundation.layout.Column
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui2.JupiterPage
import com.selvozo.crow.home.products.locks.model.LockUiModel
import kotlinx.coroutines.CoroutineScope

// Locks UI Screen
@OptIn(ExperimentalMaterialApi::class)
class LocksScaffold(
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
    operator fun invoke() {
        // A fresh LocksScreenContent is built on every invocation and carries only the values
        // passed in here, so changing a constructor argument must be mirrored in both classes.
        val locksContent = LocksScreenContent(
            pullRefreshState = pullRefreshState,
            refreshing = refreshing,
            state = state,
            onRetry = onRetry,
            onLockClick = onLockClick,
            onLockToggle = onLockToggle,
            refreshTrigger = refreshTrigger,
            scope = scope,
            dismissTrigger = dismissTrigger,
            snackbarHostState = snackbarHostState,
            savedSnackbarHostState = savedSnackbarHostState
        )

        JupiterPage {
            // The receiver here is the Column's ColumnScope, handed to the content as its
            // pageScope argument.
            Column { locksContent(this) }
        }
    }
}
