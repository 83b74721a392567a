/*
 * Lays out the automation rules screen: a snackbar host wraps a back header and a sheet that holds
 * a pull-to-refresh column. One pull-to-refresh state is tied to uiState.isLoading and sends
 * RuleListAction.Refresh. The column, the rule list and the indicator all share it. After loading
 * ends, errorStatus decides between the error header and the success list. The snackbar host state
 * and the coroutine scope are created here and passed down to the list. The list can therefore
 * show messages in this host, and their style follows uiState.operationStatus.
 */
package app.automation.details

import androidx.compose.foundation.layout.Arrangement
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.automation.rules.DraraRixUiState
import app.automation.rules.DisarmError
import app.automation.rules.DisarmResult
import app.automation.rules.RuleListAction
import app.interop.MeasurementConfigProvider
import app.layout.screenModifier
import app.panel.ui.AppTheme
import app.ui2.BackScreen
import app.ui2.ContentSurface
import app.ui2.ErrorSnackbar
import app.ui2.FillWidthContainer
import app.ui2.HeaderComponent
import app.ui2.SnackbarHostWithModifier
import app.ui2.SuccessSnackbar

/**
 * Content and layout of the automation rules screen.
 *
 * Hosts a snackbar (error style when skipping a rule failed, success style otherwise), a back
 * header and a page with a pull-to-refresh column. While not loading, the column shows either
 * [AutomationHeader] for an error or [RulesListSuccessState]. The refresh indicator is shown
 * only when there is no error.
 *
 * @param uiState The current [DraraRixUiState] with the data, loading status and error.
 * @param onClose Invoked from the back header.
 * @param onItemSelected Handles rule list actions, such as refreshing the list.
 * @param onDismiss Back action passed to the rule list.
 * @param onNavigate Navigation callback passed to the rule list.
 */
class DraraRixContent(
    val uiState: DraraRixUiState,
    val onClose: () -> Unit,
    val onItemSelected: (RuleListAction) -> Unit,
    val onDismiss: () -> Unit,
    val onNavigate: () -> Unit
) {

    /**
     * The opt-in is needed because pullRefresh and PullRefreshIndicator come from the experimental
     * material pull-refresh API.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun AppTheme.invoke() {
        // remember keeps one host state across recompositions. The same instance goes to
        // RulesListSuccessState, so snackbars it shows appear in this host.
        val snackbarHostState = remember { SnackbarHostState() }
        // Passed down together with the host state. SnackbarHostState.showSnackbar is a suspend
        // function, so it needs a scope to be called from event handlers.
        val coroutineScope = rememberCoroutineScope()

        // The style is picked from uiState.operationStatus each time a snackbar renders, not from
        // the snackbar data. For example, Failed with SkipRuleError gets the error style, while
        // Failed with NoInternet, or any non-failed status, gets the success style.
        SnackbarHostWithModifier(
            hostState = snackbarHostState,
            snackbar = { snackbarData: SnackbarData ->
                val data = uiState.operationStatus
                val isErrorState =
                    data is DisarmResult.Failed && data.error is DisarmError.SkipRuleError

                if (isErrorState) {
                    ErrorSnackbar(snackbarData = snackbarData)
                } else {
                    SuccessSnackbar(snackbarData = snackbarData)
                }
            },
            modifier = Modifier.screenModifier()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The back header calls onClose. onDismiss is a separate callback that is only
                // passed to the rule list as its back action.
                BackScreen(
                    title = stringResource(R.string.common_back),
                    onBackClick = onClose
                )

                ContentSurface {

                    // The state is created inside the sheet so that the column, the nested list
                    // and the indicator below all share one instance.
                    FillWidthContainer.SheetContainer {
                        // isRefreshing mirrors uiState.isLoading. A pull sends Refresh, and the
                        // next uiState with isLoading set keeps the indicator spinning until
                        // loading ends.
                        val state = MeasurementConfigProvider.rememberPullToRefreshState(
                            isRefreshing = uiState.isLoading,
                            onRefresh = { onItemSelected(RuleListAction.Refresh) }
                        )

                        // The pullRefresh modifier feeds drag gestures on this column into the
                        // shared state. The test tag identifies the screen in UI tests.
                        Column(
                            modifier = Modifier
                                .pullRefresh(state)
                                .testTag("DraraRix.Screen"),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {

                            // The header is drawn in every state, including while loading and on
                            // error.
                            HeaderComponent.showHeader(
                                header = stringResource(R.string.automation),
                                modifier = Modifier.fillMaxWidth()
                            )

                            // While loading, nothing is drawn below the header. Only the indicator
                            // shows progress.
                            if (!uiState.isLoading) {
                                // A non-null errorStatus shows AutomationHeader, and its retry
                                // sends the same Refresh action as a pull. The second argument is
                                // passed positionally as null.
                                uiState.errorStatus?.let { error ->
                                    AutomationHeader(
                                        error = error,
                                        null,
                                        onRetry = { onItemSelected(RuleListAction.Refresh) }
                                    )
                                } ?: run {

                                    // The list gets its own pullRefresh modifier built on the same
                                    // state, so pulling inside the list also triggers Refresh.
                                    RulesListSuccessState(
                                        uiState = uiState,
                                        onBack = onDismiss,
                                        onItemSelected = onItemSelected,
                                        onNavigate = onNavigate,
                                        coroutineScope = coroutineScope,
                                        snackbarHostState = snackbarHostState,
                                        pullToRefreshModifier = Modifier.pullRefresh(state)
                                    )

                                }
                            }
                        }

                        // The indicator is hidden whenever errorStatus is set, even though the
                        // column still accepts pull gestures.
                        if (uiState.errorStatus == null) {
                            // Placed top-center with 80 dp top padding. Its refreshing flag
                            // follows isLoading, the same value that drives the state.
                            PullRefreshIndicator(
                                refreshing = uiState.isLoading,
                                state = state,
                                modifier = Modifier
                                    .testTag("DraraRix.Screen.Screen.Loading")
                                    .align(Alignment.TopCenter)
                                    .padding(top = 80.dp)
                            )

                        }

                    }
                }
            }
        }
    }
}
