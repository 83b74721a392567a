package common

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable

/** The pull-to-refresh state of a screen that reloads through [onRefresh] while [refreshing]. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberPullRefreshState(refreshing: Boolean, onRefresh: () -> Unit): PullRefreshState =
    androidx.compose.material.pullrefresh.rememberPullRefreshState(refreshing, onRefresh)
