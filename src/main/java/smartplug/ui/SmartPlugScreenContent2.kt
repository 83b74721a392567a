/*
 * Lays out the smart plug list screen inside a Box: a header, then either the failure alert or the
 * plug list, with a pull-to-refresh indicator overlaid on top. The isLoading flag drives the
 * indicator and hides the body, and onBack serves as both the refresh and the retry action.
 */
package smartplug.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.AppDimens
import app.panel.ui.AppTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import app.ui.evdavo.EvdaVoUiState
import app.ui2.showHeader as HeaderComponent
import com.selvozo.domain.evdavo.model.SmartPlugItemModel

@Composable
internal fun BoxScope.SmartPlugScreenContent2(
    state: EvdaVoUiState,
    onBack: () -> Unit,
    testTag: String,
    strings: AppTheme,
    onToggle: (plug: SmartPlugItemModel, isOn: Boolean) -> Unit,
    onSelect: (plug: SmartPlugItemModel) -> Unit,
) {
    // Pulling down calls onBack. The refreshing flag follows state.isLoading, so the gesture shows
    // as active while a load runs.
    val pullRefreshState = rememberPullRefreshState(state.isLoading, onBack)
    Column(
        modifier = Modifier
            .pullRefresh(pullRefreshState, true)
            .testTag(testTag),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HeaderComponent(
            text = strings.getStringById(2132019078),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppDimens.contentPadding),
        )

        // While loading, only the header and the indicator are visible. Once loading ends, an
        // error takes priority over the list.
        if (!state.isLoading) {
            // This is copied to a local so the smart cast to non-null holds for the AlertContent
            // call.
            val errorStatus = state.errorStatus
            if (errorStatus != null) {
                AlertContent(
                    alertState = errorStatus,
                    onRetry = onBack,
                )
            } else {
                EvdaVoList(
                    state = state,
                    onToggle = onToggle,
                    onSelect = onSelect,
                )
            }
        }
    }
    // This is declared after the Column so it draws on top. align comes from the BoxScope
    // receiver, which is why the function extends BoxScope.
    PullRefreshIndicator(
        refreshing = state.isLoading,
        state = pullRefreshState,
        modifier = Modifier
            .testTag(testTag + ".Screen.Loading")
            .align(Alignment.TopCenter)
            .padding(top = 80.dp),
    )
}
