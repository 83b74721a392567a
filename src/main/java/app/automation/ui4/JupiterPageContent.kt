/*
 * Chooses between loading, error and rule-list views from the UI state and wraps them in
 * pull-to-refresh. While isLoading is true the column stays empty and only the refresh indicator
 * shows. Once loading ends, an error status shows the title and the error view; otherwise the full
 * content shows. One remembered pull state feeds the column, the content modifier and the
 * indicator, so a pull on any of them calls onBack.
 */
package app.automation.ui4

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import automation.rules.DraraRixUiState
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BoxScope.JupiterPageContent(
    state: DraraRixUiState,
    onBack: () -> Unit,
    onArmingEventClick: (ArmingEventUiModel) -> Unit,
    onAddClick: () -> Unit,
    onRuleClick: (TimeBasedRuleModel) -> Unit,
    onRuleEdit: (TimeBasedRuleModel) -> Unit,
    onRetry: () -> Unit,
    coroutineScope: CoroutineScope,
    colorScheme: SnackbarHostState
) {
    val refreshing = state.isLoading
    // rememberPullRefreshState calls onBack when the user releases a pull past the threshold, so
    // that callback serves as the refresh action.
    val pullScope = rememberPullRefreshState(refreshing, onBack)
    val errorStatus = state.errorStatus

    Column(
        modifier = Modifier.pullRefresh(pullScope),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if(!refreshing) {
            // An error replaces the rule list with the title and a retry view
            if (errorStatus != null) {
                AutomationsTitle(state)
                // onBack is also the retry callback, so a retry starts the same action as a pull.
                AutomationsError(errorStatus, null, onBack)
            } else {
                AutomationsContent(
                    state,
                    onArmingEventClick,
                    onAddClick,
                    onRuleClick,
                    onRuleEdit,
                    onRetry,
                    coroutineScope,
                    colorScheme,
                    Modifier.pullRefresh(
                        pullScope,
                    )
                )
            }
        }
    }

    // The indicator is drawn only when there is no error. Because it comes after the column in the
    // BoxScope, it sits on top, at TopCenter and 80 dp down.
    if(errorStatus == null) {
        PullRefreshIndicator(
            refreshing,
            pullScope,
            Modifier.align(Alignment.TopCenter).padding(top = 80.dp)
        )
    }
}
