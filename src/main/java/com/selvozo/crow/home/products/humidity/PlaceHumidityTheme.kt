/*
 * Builds the Compose content for the place humidity fragment. It shows the details screen, tagged
 * for tests, with the place from the view model and the customer service number.
 */
package com.selvozo.crow.home.products.humidity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui2.ContentSurface
import app.ui2.JupiterPage
import app.panel.ui.AppTheme
import app.humidity.ui.HumidityDetailsScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle

internal fun PlaceHumidityTheme(
    fragment: PlaceHumidityFragment
): @Composable AppTheme.() -> Unit = {
    ContentSurface {
        JupiterPage(
            modifier = Modifier.testTag("MagnetsDetails.Screen")
        ) {
            // Until collection starts, the screen receives null. Null is also pendingFlow's value
            // before any place is clicked.
            val place = fragment.viewModel.placeFlow.collectAsStateWithLifecycle(null)
            HumidityDetailsScreen(
                placeHumidity = place.value,
                siteKey = fragment.viewModel.customerServiceNumber.orEmpty(),
            )
        }
    }
}
