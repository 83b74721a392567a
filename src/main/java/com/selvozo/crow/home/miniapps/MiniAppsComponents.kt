/*
 * Builds two composables for the mini apps screen. The first is a footer that shows either a demo
 * exit button or the config manager's content. The second is a scaffold that turns the home and
 * products LiveData into Compose state and hosts a snackbar. MiniAppsScaffold passes the loading
 * flag and product list to MiniAppsContent. Snackbar messages come only from the alleFenState
 * flow.
 */
@file:JvmName("MiniAppsComponents")

package com.selvozo.crow.home.miniapps

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import ui.server.ServerScreen as ConfigManager
import app.settings2.DemoModeSettings as DemoModeState
import app.home.actions.SmartPlugHandler as ProductClickHandler
import app.home.HomeViewModel
import app.allefen.AlleFenViewModel
import app.home.products.ProductsViewModel
import app.home.products.MiniAppsContent
import app.ui2.Button

// In demo mode an exit button replaces the config manager's content.
@Composable
fun DemoModeFooter(
    configManager: ConfigManager,
    demoModeState: DemoModeState,
    onExitDemoClick: () -> Unit,
    modifier: Modifier,
) {
    if (demoModeState.isDemoMode) {
        // The caller's modifier is kept, then scaled to 75 percent and given a tag for UI tests.
        // The other branch gets the same modifier unscaled.
        Button(
            "Exit demo",
            ButtonType.Primary,
            ButtonSize.Medium,
            onExitDemoClick,
            modifier.scale(0.75f).testTag("exit-demo-button"),
            1.3f,
        )
    } else {
        configManager.Content(modifier)
    }
}

@Composable
internal fun MiniAppsScaffold(
    homeViewModel: HomeViewModel,
    productsViewModel: ProductsViewModel,
    alleFenViewModel: AlleFenViewModel,
    modifier: Modifier = Modifier,
    productClicked: ProductClickHandler,
) {
    // Until each LiveData emits, the content is told it is loading and has no products.
    val isLoading by homeViewModel.isLoading.asFlow().collectAsState(initial = true)
    val products by productsViewModel.products.asFlow().collectAsState(initial = emptyList())
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the view model, so collection restarts only when a different AlleFenViewModel is
    // passed. showSnackbar suspends until its snackbar goes away, so later states wait their turn
    // instead of replacing it.
    LaunchedEffect(alleFenViewModel) {
        alleFenViewModel.alleFenState.collect { snackbarHostState.showSnackbar(it.message) }
    }
    Scaffold(
        modifier = modifier.padding(top = 12.dp),
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) {
        // The scaffold's inner padding is not applied here. Only the 12 dp top padding on the
        // scaffold offsets this content.
        MiniAppsContent(homeViewModel, isLoading, alleFenViewModel, productClicked, products)
    }
}
