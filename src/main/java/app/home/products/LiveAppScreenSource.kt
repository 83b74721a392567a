@file:JvmName("LiveAppScreenKt")

package app.home.products

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.asFlow
import app.home.HomeViewModel
import app.home.actions.SmartPlugHandler
import app.allefen.AlleFenViewModel
import com.selvozo.jupiter.models.liveapp.LiveAppState
import kotlinx.collections.immutable.toImmutableList

/**
 * Body of the mini apps scaffold: the live-app control panel in one Box under a pull-refresh whose
 * indicator follows the home view model's loading state. Each live-app stream reads as Loading
 * until its first value.
 */
@Composable
internal fun MiniAppsContent(
    navigator: HomeViewModel,
    refreshing: Boolean,
    viewModel: AlleFenViewModel,
    onTypeSelected: SmartPlugHandler,
    products: List<MiniAppItemModel>,
) {
    val pullRefreshState = rememberPullRefreshState(refreshing, remember(navigator) { navigator::onRefresh })
    Box(Modifier.pullRefresh(pullRefreshState).fillMaxSize().testTag("MiniAppsContent.SwipeRefresh")) {
        val temperatureState by remember(viewModel) { viewModel.temperatureDelegate.uiStateLiveData.asFlow() }
            .collectAsState(LiveAppState.Loading())
        val lockState by remember(viewModel) { viewModel.lockDelegate.state.asFlow() }.collectAsState(LiveAppState.Loading())
        val humidityState by remember(viewModel) { viewModel.humidityDelegate.liveState.asFlow() }
            .collectAsState(LiveAppState.Loading())
        ControlPanel(
            products = products.toImmutableList(),
            smartPlugHandler = onTypeSelected,
            welvaRioState = humidityState,
            liveAppAnnexStateFlow = viewModel.statusDelegate.annexUiStateFlow,
            lockLiveAppState = lockState,
            temperatureLiveAppState = temperatureState,
            lockCheckedChangedListener = remember(viewModel) { LockToggleHandler(viewModel) },
            annexCheckedChangedListener = remember(viewModel) { AnnexLoadHandler(viewModel) },
        )
        // Emitted after the panel so it draws above it, centred along the Box's top edge.
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}
