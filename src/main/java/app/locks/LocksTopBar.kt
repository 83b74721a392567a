/*
 * Entry composable for the locks screen. It creates the pull-refresh state, draws a back bar with
 * an action icon, and places a LocksScaffold inside a content surface. State and callbacks flow
 * straight down, from here to LocksScaffold and then to LocksScreenContent. isRefreshing is shared
 * along that chain: a pull sets it true here, and the content clears it once loading stops.
 */
package app.locks

import androidx.compose.foundation.layout.Column
import com.selvozo.crow.R
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.panel.ui.AppTheme
import app.ui2.BackScreenWithState
import app.ui2.ContentSurface
import com.selvozo.crow.home.products.locks.model.LockUiModel
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LocksTopBar(
    isRefreshing: MutableState<Boolean>,
    triggerRetry: () -> Unit,
    onBackClick: () -> Unit,
    onItemClick: () -> Unit,
    lockUiState: LocksUiState,
    onLockClick: (LockUiModel) -> Unit,
    onLockToggle: (Boolean, LockUiModel) -> Unit,
    refreshTrigger: () -> Unit,
    scope: CoroutineScope,
    dismissTrigger: () -> Unit,
    snackbarHostState: SnackbarHostState,
    savedSnackbarHostState: SnackbarHostState
) {
    // A pull sets isRefreshing before calling triggerRetry, so the indicator appears at once. The
    // same triggerRetry also serves as the error view's retry, and that path does not set the
    // flag.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing.value,
        onRefresh = {
            isRefreshing.value = true
            triggerRetry()
        }
    )

    Column {
        // enabled is passed as true unconditionally, and the action icon's click goes to
        // onItemClick.
        BackScreenWithState(
            title = AppTheme.string(R.string.locks),
            onBackClick = onBackClick,
            iconRes = R.drawable.ic_wireless_reset,
            enabled = true,
            onActionClick = onItemClick
        )

        ContentSurface {
            // The scaffold is rebuilt on each recomposition of this surface and invoked straight
            // away, holding nothing beyond these arguments.
            val locksScaffold = LocksScaffold(
                pullRefreshState = pullRefreshState,
                refreshing = isRefreshing,
                state = lockUiState,
                onRetry = triggerRetry,
                onLockClick = onLockClick,
                onLockToggle = onLockToggle,
                refreshTrigger = refreshTrigger,
                scope = scope,
                dismissTrigger = dismissTrigger,
                snackbarHostState = snackbarHostState,
                savedSnackbarHostState = savedSnackbarHostState
            )
            locksScaffold()
        }
    }
}
